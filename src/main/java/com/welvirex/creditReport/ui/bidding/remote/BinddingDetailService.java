/*
 * Implements BinddingDetailContract's model by passing each BinddingDetailReqBean to
 * getBinddingDetail on the API service from ApiServiceFactory. It holds no state.
 */
package com.welvirex.creditReport.ui.bidding.remote;

import com.welvirex.creditReport.beans.request.BinddingDetailReqBean;
import com.welvirex.creditReport.beans.response.BinddingDetailRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.bidding.contract.BinddingDetailContract;

import rx.Observable;

/**
 * @描述 标讯详情请求实现方法
 */

public class BinddingDetailService implements BinddingDetailContract.BinddingDetailModel {
    @Override
    public Observable<ResponseBean<BinddingDetailRespBean>> request(BinddingDetailReqBean reqBean) {
        // Returns the same BinddingDetailRespBean type as SubBinddingDetailService, but through
        // getBinddingDetail; the Observable is returned unsubscribed.
        return ApiServiceFactory.getApiService().getBinddingDetail(reqBean);
    }
}
