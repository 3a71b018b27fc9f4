/*
 * Implements the SendMessage model by passing the request bean straight to the API service's
 * sendCode call and returning its Observable unchanged.
 */
package com.welvirex.creditReport.ui.login.contract.model;

import rx.Observable;

import com.welvirex.creditReport.beans.request.SendMessageReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.login.contract.SendMessageContract.SendMessageModel;

public class SendMessageRemoteModel implements SendMessageModel {

    @Override
    public Observable<ResponseBean<CommonRespBean>> requestSendMessage(SendMessageReqBean params) {
        // The service is fetched from ApiServiceFactory on each call rather than kept in a field,
        // so the class holds no state.
        return ApiServiceFactory.getApiService().sendCode(params);
    }
}
