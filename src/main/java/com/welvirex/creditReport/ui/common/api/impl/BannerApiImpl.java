/*
 * Provides the banner model by forwarding the request bean unchanged to the API service's
 * getBanner method.
 */
package com.welvirex.creditReport.ui.common.api.impl;

import rx.Observable;

import com.welvirex.creditReport.beans.request.BannerReqBean;
import com.welvirex.creditReport.beans.response.BannerRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.ui.common.api.BannerContract;

public class BannerApiImpl implements BannerContract.BannerApi {
    @Override
    public Observable<ResponseBean<BannerRespBean>> requestBanner(BannerReqBean reqBean) {
        // The service is fetched from ApiServiceFactory on every call, so this class keeps no
        // service instance of its own.
        return ApiServiceFactory
                .getApiService()
                .getBanner(reqBean);
    }
}
