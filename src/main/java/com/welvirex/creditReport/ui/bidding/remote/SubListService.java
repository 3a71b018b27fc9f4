/*
 * Implements SubListContract's model by sending each SubListReqBean to listSub on the API service
 * from ApiServiceFactory, with nothing added.
 */
package com.welvirex.creditReport.ui.bidding.remote;

import com.welvirex.creditReport.beans.request.SubListReqBean;
import com.welvirex.creditReport.beans.response.SubListRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.bidding.contract.SubListContract;

import rx.Observable;

/**
 * @描述 订阅列表请求实现方法
 */

public class SubListService implements SubListContract.SubListModel {
    @Override
    public Observable<ResponseBean<SubListRespBean>> request(SubListReqBean reqBean) {
        // Returns the Observable unsubscribed; the presenter unwraps the SubListRespBean.
        return ApiServiceFactory.getApiService().listSub(reqBean);
    }
}
