package com.welvirex.creditReport.ui.login.contract.model;

import b.h_2;

import com.welvirex.creditReport.beans.request.EntLoginReqBean;
import com.welvirex.creditReport.beans.response.UserInfoRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.login.contract.EntLoginContract.EntLoginModel;

public class EntLoginRemoteModel implements EntLoginModel {

    @Override
    public h_2<ResponseBean<UserInfoRespBean>> requestEntLogin(EntLoginReqBean params) {
        // Forwards params unchanged to the shared API service and returns its result as is, with
        // nothing added.
        return ApiServiceFactory.getApiService().requestEntLogin(params);
    }
}
