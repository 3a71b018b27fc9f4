/*
 * Model for business authentication: fetchBusinessAuth forwards its request bean to the API
 * service's authBusiness and returns that observable untouched, leaving subscription and threading
 * to the presenter side.
 */
package com.welvirex.creditReport.ui.me.api;

import rx.Observable;

import com.welvirex.creditReport.beans.request.BusinessAuthReqBean;
import com.welvirex.creditReport.beans.response.BusinessAuthRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.me.contract.BusinessAuthContract;

public class BusinessAuthApi implements BusinessAuthContract.BusinessAuthModel{
    /**
     * 拉取用户认证
     */
    @Override
    public Observable<ResponseBean<BusinessAuthRespBean>> fetchBusinessAuth(BusinessAuthReqBean businessAuthReqBean) {
        // The bean is passed as given, with no null check here, and the service is looked up
        // afresh on each call.
        return ApiServiceFactory.getApiService().authBusiness(businessAuthReqBean);
    }
}
