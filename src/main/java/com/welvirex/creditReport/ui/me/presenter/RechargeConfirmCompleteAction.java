package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action0;

/**
 * Reports the end of the confirm request to the presenter; takes no value and only calls
 * hideLoading.
 */
final class RechargeConfirmCompleteAction implements Action0 {

    private final RechargeConfirmPresenter presenter;

    private RechargeConfirmCompleteAction(RechargeConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(RechargeConfirmPresenter presenter) {
        return new RechargeConfirmCompleteAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
