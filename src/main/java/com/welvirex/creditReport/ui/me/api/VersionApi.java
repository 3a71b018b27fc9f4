/*
 * Model that looks up version information by passing a VersionReqBean to the API service's
 * getVersion and returning the typed observable.
 */
package com.welvirex.creditReport.ui.me.api;

import rx.Observable;

import com.welvirex.creditReport.beans.request.VersionReqBean;
import com.welvirex.creditReport.beans.response.VersionRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.me.contract.VersionContract;

public class VersionApi implements VersionContract.VersionModel{
    @Override
    public Observable<ResponseBean<VersionRespBean>> fetchVersion(VersionReqBean versionReqBean) {
        // Like the other models in this package, it holds no state and adds no scheduling.
        return ApiServiceFactory.getApiService().getVersion(versionReqBean);
    }
}
