/*
 * Implements HotSearchContract's model by sending each HotSearchReqBean to listHotSearch on the
 * API service from ApiServiceFactory, with nothing added.
 */
package com.welvirex.creditReport.ui.bidding.remote;

import com.welvirex.creditReport.beans.request.HotSearchReqBean;
import com.welvirex.creditReport.beans.response.HotSearchRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.bidding.contract.HotSearchContract;

import rx.Observable;

/**
 * @描述 热搜关键字请求实现方法
 */

public class HotSearchService implements HotSearchContract.HotSearchModel {
    @Override
    public Observable<ResponseBean<HotSearchRespBean>> request(HotSearchReqBean reqBean) {
        // Looks up the API service on every call and returns its Observable unsubscribed.
        return ApiServiceFactory.getApiService().listHotSearch(reqBean);
    }
}
