/*
 * Provides the alternate banner model by forwarding the request bean unchanged to the API service
 * obtained from ApiServiceFactory.
 */
package com.welvirex.creditReport.ui.common.api.impl;

import rx.Observable;

import com.welvirex.creditReport.beans.request.BannerReqBean;
import com.welvirex.creditReport.beans.response.BannerRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.ui.common.api.BannerAltContract;

public class BannerAltApiImpl implements BannerAltContract.BannerAltApi {
    @Override
    public Observable<ResponseBean<BannerRespBean>> requestBannerAlt(BannerReqBean reqBean) {
        // Calls the same getBanner service method as BannerApiImpl, so both banner contracts reach
        // one service method.
        return ApiServiceFactory
                .getApiService()
                .getBanner(reqBean);
    }
}
