/*
 * Implements BinddingShareContract's model by sending each BinddingShareReqBean to shareBindding
 * on the API service from ApiServiceFactory. It holds no state.
 */
package com.welvirex.creditReport.ui.bidding.remote;

import com.welvirex.creditReport.beans.request.BinddingShareReqBean;
import com.welvirex.creditReport.beans.response.BinddingShareRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.bidding.contract.BinddingShareContract;

import rx.Observable;

/**
 * @描述 分享链接请求实现方法
 */

public class BinddingShareService implements BinddingShareContract.BinddingShareModel {
    @Override
    public Observable<ResponseBean<BinddingShareRespBean>> request(BinddingShareReqBean reqBean) {
        // Returns the Observable unsubscribed; ShareLogService is a separate call that goes to
        // logShare.
        return ApiServiceFactory.getApiService().shareBindding(reqBean);
    }
}
