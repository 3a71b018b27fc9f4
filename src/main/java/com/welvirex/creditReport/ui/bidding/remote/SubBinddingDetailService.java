/*
 * Implements SubBinddingDetailContract's model by sending each SubBinddingDetailReqBean to
 * getSubBinddingDetail on the API service from ApiServiceFactory. It holds no state.
 */
package com.welvirex.creditReport.ui.bidding.remote;

import com.welvirex.creditReport.beans.request.SubBinddingDetailReqBean;
import com.welvirex.creditReport.beans.response.BinddingDetailRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.bidding.contract.SubBinddingDetailContract;

import rx.Observable;

/**
 * @描述 订阅推送标讯详情请求实现方法
 */

public class SubBinddingDetailService implements SubBinddingDetailContract.SubBinddingDetailModel {
    @Override
    public Observable<ResponseBean<BinddingDetailRespBean>> request(SubBinddingDetailReqBean reqBean) {
        // Yields the same BinddingDetailRespBean type as BinddingDetailService through a different
        // endpoint; the Observable is returned unsubscribed.
        return ApiServiceFactory.getApiService().getSubBinddingDetail(reqBean);
    }
}
