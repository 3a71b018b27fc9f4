/*
 * Provides the common resource model by forwarding the request bean unchanged to the API service's
 * getStaticPage method.
 */
package com.welvirex.creditReport.ui.common.api.impl;

import rx.Observable;

import com.welvirex.creditReport.beans.request.CommonResReqBean;
import com.welvirex.creditReport.beans.response.CommonResRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.ui.common.api.CommonResContract;

public class CommonResApiImpl implements CommonResContract.CommonResApi {
    @Override
    public Observable<ResponseBean<CommonResRespBean>> requestCommonRes(CommonResReqBean reqBean) {
        // The service is looked up on each call, and its Observable is returned without any
        // mapping.
        return ApiServiceFactory
                .getApiService()
                .getStaticPage(reqBean);
    }
}
