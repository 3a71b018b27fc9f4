/*
 * Implements SubPushListContract's model by sending each SubPushListReqBean to listSubPush on the
 * API service from ApiServiceFactory. It holds no state.
 */
package com.welvirex.creditReport.ui.bidding.remote;

import com.welvirex.creditReport.beans.request.SubPushListReqBean;
import com.welvirex.creditReport.beans.response.SubPushListRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.bidding.contract.SubPushListContract;

import rx.Observable;

/**
 * @描述 订阅推送列表请求实现方法
 */

public class SubPushListService implements SubPushListContract.SubPushListModel {
    @Override
    public Observable<ResponseBean<SubPushListRespBean>> request(SubPushListReqBean reqBean) {
        // Looks up the API service on every call and returns its Observable unchanged for the
        // caller to subscribe to.
        return ApiServiceFactory.getApiService().listSubPush(reqBean);
    }
}
