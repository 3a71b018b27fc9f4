/*
 * Implements the EntLogin model by passing the request bean straight to the API service's
 * loginEnterprise call and returning its Observable unchanged.
 */
package com.welvirex.creditReport.ui.login.contract.model;

import rx.Observable;

import com.welvirex.creditReport.beans.request.EntLoginReqBean;
import com.welvirex.creditReport.beans.response.UserInfoRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.login.contract.EntLoginContract.EntLoginModel;

public class EntLoginRemoteModel implements EntLoginModel {

    @Override
    public Observable<ResponseBean<UserInfoRespBean>> requestEntLogin(EntLoginReqBean params) {
        // The service is fetched from ApiServiceFactory on each call rather than kept in a field,
        // so the class holds no state.
        return ApiServiceFactory.getApiService().loginEnterprise(params);
    }
}
