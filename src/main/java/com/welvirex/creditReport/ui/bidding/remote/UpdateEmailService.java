/*
 * Implements UpdateEmailContract's model by sending each UpdateEmailReqBean to updateEmail on the
 * API service from ApiServiceFactory, with nothing added.
 */
package com.welvirex.creditReport.ui.bidding.remote;

import com.welvirex.creditReport.beans.request.UpdateEmailReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.bidding.contract.UpdateEmailContract;

import rx.Observable;

/**
 * @描述 修改邮箱请求实现方法
 */

public class UpdateEmailService implements UpdateEmailContract.UpdateEmailModel {
    @Override
    public Observable<ResponseBean<CommonRespBean>> request(UpdateEmailReqBean reqBean) {
        // Looks up the API service on every call and returns the Observable for the caller to
        // subscribe to.
        return ApiServiceFactory.getApiService().updateEmail(reqBean);
    }
}
