/*
 * Model that fetches messages by passing the request bean to the API service's getModifyPhoneCode
 * call and returning the resulting observable as is.
 */
package com.welvirex.creditReport.ui.me.api;

import rx.Observable;

import com.welvirex.creditReport.beans.request.GetMessageReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.me.contract.GetMessageContract;

public class GetMessageApi implements GetMessageContract.GetMessageModel{
    @Override
    public Observable<ResponseBean<CommonRespBean>> fetchMessages(GetMessageReqBean getMessageReqBean) {
        // Results are typed as the shared CommonRespBean wrapped in ResponseBean, the same type
        // used by the logout and message-setting models.
        return ApiServiceFactory.getApiService().getModifyPhoneCode(getMessageReqBean);
    }
}
