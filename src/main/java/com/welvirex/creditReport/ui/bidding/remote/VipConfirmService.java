/*
 * Implements VipConfirmContract's model by sending each VipConfirmReqBean to confirmSubOrder on
 * the API service from ApiServiceFactory. It holds no state.
 */
package com.welvirex.creditReport.ui.bidding.remote;

import com.welvirex.creditReport.beans.request.VipConfirmReqBean;
import com.welvirex.creditReport.beans.response.VipConfirmRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.bidding.contract.VipConfirmContract;

import rx.Observable;

/**
 * @描述 订阅支付结果查询请求实现方法
 */

public class VipConfirmService implements VipConfirmContract.VipConfirmModel {
    @Override
    public Observable<ResponseBean<VipConfirmRespBean>> request(VipConfirmReqBean reqBean) {
        // Looks up the API service on every call and returns the Observable unsubscribed; the
        // caller decides when to query.
        return ApiServiceFactory.getApiService().confirmSubOrder(reqBean);
    }
}
