/*
 * Implements BidEmailListContract's model by passing each BidEmailListReqBean to listBidEmail on
 * the API service from ApiServiceFactory. It keeps no state between calls.
 */
package com.welvirex.creditReport.ui.bidding.remote;

import com.welvirex.creditReport.beans.request.BidEmailListReqBean;
import com.welvirex.creditReport.beans.response.BidEmailListRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.bidding.contract.BidEmailListContract;

import rx.Observable;

/**
 * @描述 邮箱列表请求实现方法
 */

public class BidEmailListService implements BidEmailListContract.BidEmailListModel {
    @Override
    public Observable<ResponseBean<BidEmailListRespBean>> request(BidEmailListReqBean reqBean) {
        // Looks up the API service on every call and returns its Observable as is; the caller must
        // subscribe.
        return ApiServiceFactory.getApiService().listBidEmail(reqBean);
    }
}
