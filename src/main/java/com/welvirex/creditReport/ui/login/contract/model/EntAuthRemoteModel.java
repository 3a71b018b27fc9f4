package com.welvirex.creditReport.ui.login.contract.model;

import b.h_2;

import com.welvirex.creditReport.beans.request.EntAuthReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.login.contract.EntAuthContract.EntAuthModel;

public class EntAuthRemoteModel implements EntAuthModel {

    @Override
    public h_2<ResponseBean<CommonRespBean>> requestEntAuth(EntAuthReqBean params) {
        // Passes params straight to the shared API service. This model adds no checks or changes
        // of its own.
        return ApiServiceFactory.getApiService().requestEntAuth(params);
    }
}
