/*
 * Model used by RechargePresenter: requestRecharge forwards the bean to the API service's recharge
 * and returns the observable typed with RechargeRespBean.
 */
package com.welvirex.creditReport.ui.me.api;

import rx.Observable;

import com.welvirex.creditReport.beans.request.RechargeReqBean;
import com.welvirex.creditReport.beans.response.RechargeRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.me.contract.RechargeContract;

public class RechargeApi implements RechargeContract.RechargeModel{
    @Override
    public Observable<ResponseBean<RechargeRespBean>> requestRecharge(RechargeReqBean rechargeReqBean) {
        // Nothing is subscribed here, so RechargePresenter.loadRecharge decides how results and
        // errors are handled.
        return ApiServiceFactory.getApiService().recharge(rechargeReqBean);
    }
}
