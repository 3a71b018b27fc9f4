/*
 * Model that changes message settings: updateMessageSetting passes the bean to the API service's
 * switchMessageSetting and returns the observable, typed with the shared CommonRespBean.
 */
package com.welvirex.creditReport.ui.me.api;

import rx.Observable;

import com.welvirex.creditReport.beans.request.MessageSettingReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.me.contract.MessageSettingContract;

public class MessageSettingApi implements MessageSettingContract.MessageSettingModel{
    @Override
    public Observable<ResponseBean<CommonRespBean>> updateMessageSetting(MessageSettingReqBean messageSettingReqBean) {
        // Subscription, threading and error delivery are all left to the caller; this layer adds
        // none of them.
        return ApiServiceFactory.getApiService().switchMessageSetting(messageSettingReqBean);
    }
}
