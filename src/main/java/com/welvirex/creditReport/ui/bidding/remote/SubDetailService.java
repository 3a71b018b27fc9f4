/*
 * Implements SubDetailContract's model by sending each SubDetailReqBean to getSubDetail on the API
 * service from ApiServiceFactory. It holds no state.
 */
package com.welvirex.creditReport.ui.bidding.remote;

import com.welvirex.creditReport.beans.request.SubDetailReqBean;
import com.welvirex.creditReport.beans.response.SubDetailRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.bidding.contract.SubDetailContract;

import rx.Observable;

/**
 * @描述 订阅详情请求实现方法
 */

public class SubDetailService implements SubDetailContract.SubDetailModel {
    @Override
    public Observable<ResponseBean<SubDetailRespBean>> request(SubDetailReqBean reqBean) {
        // Looks up the API service on every call and returns the Observable for the caller to
        // subscribe to.
        return ApiServiceFactory.getApiService().getSubDetail(reqBean);
    }
}
