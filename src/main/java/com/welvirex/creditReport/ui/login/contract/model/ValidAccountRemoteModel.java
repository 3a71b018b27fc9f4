/*
 * Implements the ValidAccount model by passing the request bean straight to the API service's
 * checkAccount call and returning its Observable unchanged.
 */
package com.welvirex.creditReport.ui.login.contract.model;

import rx.Observable;

import com.welvirex.creditReport.beans.request.ValidAccountReqBean;
import com.welvirex.creditReport.beans.response.ValidAccountRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.login.contract.ValidAccountContract.ValidAccountModel;

public class ValidAccountRemoteModel implements ValidAccountModel {

    @Override
    public Observable<ResponseBean<ValidAccountRespBean>> requestValidAccount(ValidAccountReqBean params) {
        // The service is fetched from ApiServiceFactory on each call rather than kept in a field,
        // so the class holds no state.
        return ApiServiceFactory.getApiService().checkAccount(params);
    }
}
