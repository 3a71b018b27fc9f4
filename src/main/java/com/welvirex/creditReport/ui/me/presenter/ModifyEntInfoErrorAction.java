/*
 * Error callback for ModifyEntInfoPresenter that passes the failure on to the presenter's onError.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action1;

final class ModifyEntInfoErrorAction implements Action1 {

    private final ModifyEntInfoPresenter presenter;

    private ModifyEntInfoErrorAction(ModifyEntInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ModifyEntInfoPresenter presenter) {
        return new ModifyEntInfoErrorAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        // The raw Action1 gives an Object, cast to Throwable; this runs in place of the completion
        // action when the request fails.
        presenter.onError((Throwable) throwable);
    }
}
