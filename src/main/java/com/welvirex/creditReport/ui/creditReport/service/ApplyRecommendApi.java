package com.welvirex.creditReport.ui.creditReport.service;

import b.h_2;

import com.welvirex.creditReport.beans.request.ApplyRecommendReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.creditReport.contract.ApplyRecommendContract;

/**
 * Model for the apply-recommend call. It keeps no state and passes the bean unchanged to the
 * shared API service.
 */
public class ApplyRecommendApi implements ApplyRecommendContract.ApplyRecommendModel {
    @Override
    public h_2<ResponseBean<CommonRespBean>> requestApplyRecommend(ApplyRecommendReqBean bean) {
        return ApiServiceFactory.getApiService().requestApplyRecommend(bean);
    }
}
