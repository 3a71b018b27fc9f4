/*
 * Implements the EntAuth model by passing the request bean straight to the API service's
 * authEnterprise call and returning its Observable unchanged.
 */
package com.welvirex.creditReport.ui.login.contract.model;

import rx.Observable;

import com.welvirex.creditReport.beans.request.EntAuthReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.login.contract.EntAuthContract.EntAuthModel;

public class EntAuthRemoteModel implements EntAuthModel {

    @Override
    public Observable<ResponseBean<CommonRespBean>> requestEntAuth(EntAuthReqBean params) {
        // The service is fetched from ApiServiceFactory on each call rather than kept in a field,
        // so the class holds no state.
        return ApiServiceFactory.getApiService().authEnterprise(params);
    }
}
