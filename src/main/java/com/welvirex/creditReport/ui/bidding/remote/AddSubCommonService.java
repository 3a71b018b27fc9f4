/*
 * Implements SubAddCommonContract's model by forwarding the AddSubReqBean to saveSubscription on
 * the API service from ApiServiceFactory, with nothing added.
 */
package com.welvirex.creditReport.ui.bidding.remote;

import com.welvirex.creditReport.beans.request.AddSubReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.bidding.contract.SubAddCommonContract;

import rx.Observable;

/**
 * @描述 免费订阅请求实现方法
 */

public class AddSubCommonService implements SubAddCommonContract.SubAddCommonModel {
    @Override
    public Observable<ResponseBean<CommonRespBean>> request(AddSubReqBean reqBean) {
        // Uses saveSubscription rather than addSubscription, so this call yields a CommonRespBean,
        // not an AddSubRespBean.
        return ApiServiceFactory.getApiService().saveSubscription(reqBean);
    }
}
