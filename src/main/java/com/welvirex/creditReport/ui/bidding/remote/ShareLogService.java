/*
 * Implements ShareLogContract's model by sending each ShareLogReqBean to logShare on the API
 * service from ApiServiceFactory, with nothing added.
 */
package com.welvirex.creditReport.ui.bidding.remote;

import com.welvirex.creditReport.beans.request.ShareLogReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.bidding.contract.ShareLogContract;

import rx.Observable;

/**
 * @描述 分享记录请求实现方法
 */

public class ShareLogService implements ShareLogContract.ShareLogModel {
    @Override
    public Observable<ResponseBean<CommonRespBean>> request(ShareLogReqBean reqBean) {
        // Returns the Observable unsubscribed; its result reaches the view through
        // onShareLogResult.
        return ApiServiceFactory.getApiService().logShare(reqBean);
    }
}
