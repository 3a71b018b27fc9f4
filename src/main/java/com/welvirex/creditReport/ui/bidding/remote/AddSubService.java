/*
 * Implements AddSubContract's model by forwarding each AddSubReqBean to addSubscription on the API
 * service from ApiServiceFactory, with no other processing.
 */
package com.welvirex.creditReport.ui.bidding.remote;

import com.welvirex.creditReport.beans.request.AddSubReqBean;
import com.welvirex.creditReport.beans.response.AddSubRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.bidding.contract.AddSubContract;

import rx.Observable;

/**
 * @描述 付费订阅下单请求实现方法
 */

public class AddSubService implements AddSubContract.AddSubModel {
    @Override
    public Observable<ResponseBean<AddSubRespBean>> request(AddSubReqBean reqBean) {
        // Uses the same request bean type as AddSubCommonService but a different endpoint and
        // result type.
        return ApiServiceFactory.getApiService().addSubscription(reqBean);
    }
}
