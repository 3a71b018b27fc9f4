/*
 * Implements the Login model by passing the request bean straight to the API service's loginUser
 * call and returning its Observable unchanged.
 */
package com.welvirex.creditReport.ui.login.contract.model;

import rx.Observable;

import com.welvirex.creditReport.beans.request.LoginReqBean;
import com.welvirex.creditReport.beans.response.UserInfoRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.login.contract.LoginContract.LoginModel;

public class LoginRemoteModel implements LoginModel {

    @Override
    public Observable<ResponseBean<UserInfoRespBean>> requestLogin(LoginReqBean params) {
        // The service is fetched from ApiServiceFactory on each call rather than kept in a field,
        // so the class holds no state.
        return ApiServiceFactory.getApiService().loginUser(params);
    }
}
