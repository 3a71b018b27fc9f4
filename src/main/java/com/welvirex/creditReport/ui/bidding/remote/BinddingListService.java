/*
 * Implements BinddingListContract's model by passing each BinddingListReqBean to listBindding on
 * the API service from ApiServiceFactory. It holds no state.
 */
package com.welvirex.creditReport.ui.bidding.remote;

import com.welvirex.creditReport.beans.request.BinddingListReqBean;
import com.welvirex.creditReport.beans.response.BinddingListRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.bidding.contract.BinddingListContract;

import rx.Observable;

/**
 * @描述 标讯搜索列表请求实现方法
 */

public class BinddingListService implements BinddingListContract.BinddingListModel {
    @Override
    public Observable<ResponseBean<BinddingListRespBean>> request(BinddingListReqBean reqBean) {
        // Returns the Observable unchanged; any paging or retry has to be handled by the caller.
        return ApiServiceFactory.getApiService().listBindding(reqBean);
    }
}
