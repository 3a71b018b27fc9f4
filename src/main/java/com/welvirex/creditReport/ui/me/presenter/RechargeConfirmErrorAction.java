/*
 * Error callback for RechargeConfirmPresenter that passes a failed confirm request to the
 * presenter's onError.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action1;

final class RechargeConfirmErrorAction implements Action1 {

    private final RechargeConfirmPresenter presenter;

    private RechargeConfirmErrorAction(RechargeConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(RechargeConfirmPresenter presenter) {
        return new RechargeConfirmErrorAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        // The Object from the raw Action1 is cast to Throwable; Rx calls this instead of the
        // completion action.
        presenter.onError((Throwable) throwable);
    }
}
