/*
 * Error callback for ModifyInfoPresenter that forwards the failure to the presenter's onError.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action1;

final class ModifyInfoErrorAction implements Action1 {

    private final ModifyInfoPresenter presenter;

    private ModifyInfoErrorAction(ModifyInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ModifyInfoPresenter presenter) {
        return new ModifyInfoErrorAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        // The Object from the raw Action1 is cast back to Throwable before it is passed on.
        presenter.onError((Throwable) throwable);
    }
}
