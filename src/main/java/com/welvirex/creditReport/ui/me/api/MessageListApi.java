package com.welvirex.creditReport.ui.me.api;

import b.h_2;

import com.welvirex.creditReport.beans.request.MessageReqBean;
import com.welvirex.creditReport.beans.response.MessageRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.me.contract.MessageContract;

/**
 * Keeps no state between calls, so repeated fetches each go to the shared API service with their
 * own bean.
 */
public class MessageListApi implements MessageContract.MessageModel{
    @Override
    public h_2<ResponseBean<MessageRespBean>> fetchMessage(MessageReqBean messageReqBean) {
        return ApiServiceFactory.getApiService().fetchMessage(messageReqBean);
    }
}
