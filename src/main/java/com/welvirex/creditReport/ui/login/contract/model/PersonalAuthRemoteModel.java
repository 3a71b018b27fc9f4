/*
 * Implements the PersonalAuth model by passing the request bean straight to the API service's
 * authPersonal call and returning its Observable unchanged.
 */
package com.welvirex.creditReport.ui.login.contract.model;

import rx.Observable;

import com.welvirex.creditReport.beans.request.PersonalAuthReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.login.contract.PersonalAuthContract.PersonalAuthModel;

public class PersonalAuthRemoteModel implements PersonalAuthModel {

    @Override
    public Observable<ResponseBean<CommonRespBean>> requestPersonalAuth(PersonalAuthReqBean params) {
        // The service is fetched from ApiServiceFactory on each call rather than kept in a field,
        // so the class holds no state.
        return ApiServiceFactory.getApiService().authPersonal(params);
    }
}
