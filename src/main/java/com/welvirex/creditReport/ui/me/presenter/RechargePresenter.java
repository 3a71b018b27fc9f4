/*
 * Presenter that starts a recharge: loadRecharge shows loading, gets the observable from
 * RechargeApi, wraps it with schedule and subscribes the Recharge success, error and completion
 * actions.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.Observable;

import com.welvirex.creditReport.beans.request.RechargeReqBean;
import com.welvirex.creditReport.beans.response.RechargeRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.me.contract.RechargeContract;
import com.welvirex.creditReport.ui.me.api.RechargeApi;

public class RechargePresenter
        extends RechargeContract.RechargePresenter {

    public RechargePresenter(RechargeContract.RechargeView view) {
        // Each presenter builds its own RechargeApi and passes it with the view to the contract
        // base class.
        super(new RechargeApi(), view);
    }

    @Override
    public void loadRecharge(RechargeReqBean rechargeReqBean) {
        // Loading is shown before subscribing, so the view is busy before any callback runs.
        getView().showLoading();
        Observable<ResponseBean<RechargeRespBean>> rechargeObservable = ((RechargeContract.RechargeModel) getModel()).requestRecharge(rechargeReqBean);
        schedule(rechargeObservable)
                .subscribe(RechargeSuccessAction.create(this),
                        RechargeErrorAction.create(this),
                        RechargeCompleteAction.create(this));
    }

    /**
     * Package-private, so only classes in this package can call it to pass a RechargeRespBean to
     * the view's showRecharge.
     */
    void deliverRecharge(RechargeRespBean respBean) {
        getView().showRecharge(respBean);
    }
}
