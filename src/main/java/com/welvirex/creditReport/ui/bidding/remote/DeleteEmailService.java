/*
 * Implements DeleteEmailContract's model by sending each DeleteEmailReqBean to deleteEmail on the
 * API service from ApiServiceFactory, with nothing added.
 */
package com.welvirex.creditReport.ui.bidding.remote;

import com.welvirex.creditReport.beans.request.DeleteEmailReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.bidding.contract.DeleteEmailContract;

import rx.Observable;

/**
 * @描述 删除邮箱请求实现方法
 */

public class DeleteEmailService implements DeleteEmailContract.DeleteEmailModel {
    @Override
    public Observable<ResponseBean<CommonRespBean>> request(DeleteEmailReqBean reqBean) {
        // Looks up the API service on every call and returns the Observable for the caller to
        // subscribe to.
        return ApiServiceFactory.getApiService().deleteEmail(reqBean);
    }
}
