/*
 * Implements the EntRegister model by passing the request bean straight to the API service's
 * registerEnterprise call and returning its Observable unchanged.
 */
package com.welvirex.creditReport.ui.login.contract.model;

import rx.Observable;

import com.welvirex.creditReport.beans.request.EntRegisterReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.login.contract.EntRegisterContract.EntRegisterModel;

public class EntRegisterRemoteModel implements EntRegisterModel {

    @Override
    public Observable<ResponseBean<CommonRespBean>> requestEntRegister(EntRegisterReqBean params) {
        // The service is fetched from ApiServiceFactory on each call rather than kept in a field,
        // so the class holds no state.
        return ApiServiceFactory.getApiService().registerEnterprise(params);
    }
}
