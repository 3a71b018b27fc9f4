package com.welvirex.creditReport.ui.me.presenter;

import b.d.b_2;

/**
 * Reports the end of the confirm request to the presenter; takes no value and only calls
 * onComplete.
 */
final class RechargeConfirmCompleteAction implements b_2{

    private final RechargeConfirmPresenter presenter;

    private RechargeConfirmCompleteAction(RechargeConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2 create(RechargeConfirmPresenter presenter) {
        return new RechargeConfirmCompleteAction(presenter);
    }

    @Override
    public void call() {
        presenter.onComplete();
    }
}
