/*
 * Model that loads the message list by forwarding a MessageReqBean to the API service's
 * listMessage and returning the typed observable without subscribing to it.
 */
package com.welvirex.creditReport.ui.me.api;

import rx.Observable;

import com.welvirex.creditReport.beans.request.MessageReqBean;
import com.welvirex.creditReport.beans.response.MessageRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.me.contract.MessageContract;

public class MessageListApi implements MessageContract.MessageModel{
    @Override
    public Observable<ResponseBean<MessageRespBean>> fetchMessage(MessageReqBean messageReqBean) {
        // The observable is returned as built; no scheduling or error handling is added at this
        // layer.
        return ApiServiceFactory.getApiService().listMessage(messageReqBean);
    }
}
