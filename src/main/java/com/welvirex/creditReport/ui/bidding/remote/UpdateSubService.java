/*
 * Implements UpdateSubContract's model by sending each UpdateSubReqBean to updateSubStatus on the
 * API service from ApiServiceFactory, with nothing added.
 */
package com.welvirex.creditReport.ui.bidding.remote;

import com.welvirex.creditReport.beans.request.UpdateSubReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.bidding.contract.UpdateSubContract;

import rx.Observable;

/**
 * @描述 修改订阅状态请求实现方法
 */

public class UpdateSubService implements UpdateSubContract.UpdateSubModel {
    @Override
    public Observable<ResponseBean<CommonRespBean>> request(UpdateSubReqBean reqBean) {
        // Goes to updateSubStatus, not to updateSub, which SubUpdateService uses; the Observable
        // is returned unsubscribed.
        return ApiServiceFactory.getApiService().updateSubStatus(reqBean);
    }
}
