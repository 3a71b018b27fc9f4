/*
 * Model used by MessageStatusPresenter: updateMessageStatus forwards its bean to the API service's
 * queryMessageStatus and returns that observable unchanged.
 */
package com.welvirex.creditReport.ui.me.api;

import rx.Observable;

import com.welvirex.creditReport.beans.request.MessageStatusReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.me.contract.MessageStatusContract;

public class MessageStatusApi implements MessageStatusContract.MessageStatusModel{
    @Override
    public Observable<ResponseBean<CommonRespBean>> updateMessageStatus(MessageStatusReqBean messageStatusReqBean) {
        // Nothing is cached here, so every call makes a fresh call to the service method with the
        // bean exactly as given.
        return ApiServiceFactory.getApiService().queryMessageStatus(messageStatusReqBean);
    }
}
