package com.welvirex.creditReport.ui.me.api;

import b.h_2;

import com.welvirex.creditReport.beans.request.RechargeReqBean;
import com.welvirex.creditReport.beans.response.RechargeRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.me.contract.RechargeContract;

/**
 * Stateless model behind RechargePresenter; the request bean goes to the shared API service
 * exactly as given.
 */
public class RechargeApi implements RechargeContract.RechargeModel{
    @Override
    public h_2<ResponseBean<RechargeRespBean>> requestRecharge(RechargeReqBean rechargeReqBean) {
        return ApiServiceFactory.getApiService().requestRecharge(rechargeReqBean);
    }
}
