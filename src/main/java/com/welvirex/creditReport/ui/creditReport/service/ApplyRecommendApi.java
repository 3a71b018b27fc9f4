/*
 * Serves as the apply-recommend model: it keeps no state and passes each request bean to the
 * shared API service's applyRecommend.
 */
package com.welvirex.creditReport.ui.creditReport.service;

import rx.Observable;

import com.welvirex.creditReport.beans.request.ApplyRecommendReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.creditReport.contract.ApplyRecommendContract;

public class ApplyRecommendApi implements ApplyRecommendContract.ApplyRecommendModel {
    @Override
    public Observable<ResponseBean<CommonRespBean>> requestApplyRecommend(ApplyRecommendReqBean bean) {
        // The Observable comes back as is; ApplyRecommendPresenter applies schedule to it and
        // subscribes.
        return ApiServiceFactory.getApiService().applyRecommend(bean);
    }
}
