/*
 * Success callback for RechargeConfirmPresenter that hands the confirm result to the view's
 * showRechargeConfirm.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action1;

import com.welvirex.creditReport.beans.response.RechargeComfirmRespBean;

final class RechargeConfirmSuccessAction implements Action1 {

    private final RechargeConfirmPresenter presenter;

    private RechargeConfirmSuccessAction(RechargeConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Static factory over the private constructor; each call makes a new action holding the
     * presenter.
     */
    public static Action1 create(RechargeConfirmPresenter presenter) {
        return new RechargeConfirmSuccessAction(presenter);
    }

    @Override
    public void call(Object responseBean) {
        // The raw Action1 gives an Object, cast to RechargeComfirmRespBean before it reaches the
        // view.
        presenter.getView().showRechargeConfirm((RechargeComfirmRespBean)responseBean);
    }
}
