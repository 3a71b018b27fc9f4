/*
 * Serves as the recommendation-list model, keeping no state and sending each request bean to the
 * shared API service's listRecommend.
 */
package com.welvirex.creditReport.ui.creditReport.service;

import rx.Observable;

import com.welvirex.creditReport.beans.request.RecommendListReqBean;
import com.welvirex.creditReport.beans.response.RecommendListRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.creditReport.contract.RecommendListContract;

public class RecommendListApi implements RecommendListContract.RecommendListModel {
    @Override
    public Observable<ResponseBean<RecommendListRespBean>> requestRecommendList(RecommendListReqBean bean) {
        // The service's Observable is returned unchanged; RecommendListPresenter wraps it in
        // schedule and subscribes.
        return ApiServiceFactory.getApiService().listRecommend(bean);
    }
}
