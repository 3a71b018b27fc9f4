/*
 * Error callback bound to MessageSettingPresenter that forwards the failure to the presenter's
 * onError.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action1;

final class PresenterErrorAction implements Action1 {

    private final MessageSettingPresenter presenter;

    private PresenterErrorAction(MessageSettingPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MessageSettingPresenter presenter) {
        return new PresenterErrorAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        // The raw Action1 delivers an Object, which is cast to Throwable before being passed on.
        presenter.onError((Throwable) throwable);
    }
}
