/*
 * Presenter that confirms a recharge: submitRechargeConfirm shows loading, gets the observable
 * from RechargeConfirmApi, wraps it with schedule and subscribes the RechargeConfirm success,
 * error and completion actions.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.Observable;

import com.welvirex.creditReport.beans.request.RechargeComfirmReqBean;
import com.welvirex.creditReport.beans.response.RechargeComfirmRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.me.contract.RechargeComfirmContract;
import com.welvirex.creditReport.ui.me.api.RechargeConfirmApi;

public class RechargeConfirmPresenter
        extends RechargeComfirmContract.RechargeComfirmPresenter {

    public RechargeConfirmPresenter(RechargeComfirmContract.RechargeComfirmView view) {
        // The presenter creates its own RechargeConfirmApi and passes it with the view to the
        // contract base class.
        super(new RechargeConfirmApi(), view);
    }

    @Override
    public void submitRechargeConfirm(RechargeComfirmReqBean rechargeComfirmReqBean) {
        // showLoading runs first; RechargeConfirmCompleteAction hides it on normal completion, and
        // an error goes to onError instead.
        getView().showLoading();
        Observable<ResponseBean<RechargeComfirmRespBean>> accountObservable = ((RechargeComfirmContract.RechargeComfirmModel) getModel()).confirmRecharge(rechargeComfirmReqBean);
        schedule(accountObservable)
                .subscribe(RechargeConfirmSuccessAction.create(this),
                        RechargeConfirmErrorAction.create(this),
                        RechargeConfirmCompleteAction.create(this));
    }
}
