/*
 * Model used by RechargeConfirmPresenter that confirms a recharge by passing the request bean to
 * the API service's confirmRecharge and returning the observable unchanged.
 */
package com.welvirex.creditReport.ui.me.api;

import rx.Observable;

import com.welvirex.creditReport.beans.request.RechargeComfirmReqBean;
import com.welvirex.creditReport.beans.response.RechargeComfirmRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.me.contract.RechargeComfirmContract;

public class RechargeConfirmApi implements RechargeComfirmContract.RechargeComfirmModel{
    @Override
    public Observable<ResponseBean<RechargeComfirmRespBean>> confirmRecharge(RechargeComfirmReqBean rechargeComfirmReqBean) {
        // The presenter subscribes; this method only builds the call, with no retry or error
        // mapping added.
        return ApiServiceFactory.getApiService().confirmRecharge(rechargeComfirmReqBean);
    }
}
