/*
 * Implements AddEmailContract's model by forwarding each AddEmailReqBean to addEmail on the API
 * service from ApiServiceFactory. It adds no caching or mapping.
 */
package com.welvirex.creditReport.ui.bidding.remote;

import com.welvirex.creditReport.beans.request.AddEmailReqBean;
import com.welvirex.creditReport.beans.response.AddEmailRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.bidding.contract.AddEmailContract;

import rx.Observable;

/**
 * @描述 添加邮箱请求实现方法
 */

public class AddEmailService implements AddEmailContract.AddEmailModel {
    @Override
    public Observable<ResponseBean<AddEmailRespBean>> request(AddEmailReqBean reqBean) {
        // Fetches the API service on every call and returns the Observable unsubscribed; the
        // caller owns subscription and errors.
        return ApiServiceFactory.getApiService().addEmail(reqBean);
    }
}
