package com.welvirex.creditReport.ui.vip.contract.model;

import rx.Observable;

import com.welvirex.creditReport.beans.request.PlanInitReqBean;
import com.welvirex.creditReport.beans.response.PlanInitRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.vip.contract.PlanInitContract;

/**
 * @描述 PlanInit请求实现方法
 */

public class PlanInitModel implements PlanInitContract.Model {
    /**
     * Only delegates to the shared API service. The Observable is returned as is, so nothing here starts
     * or alters the request.
     */
    @Override
    public Observable<ResponseBean<PlanInitRespBean>> requestPlanInit(PlanInitReqBean reqBean) {
        return ApiServiceFactory.getApiService().getPlanInit(reqBean);
    }
}
