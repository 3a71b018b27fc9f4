/*
 * Implements SubUpdateContract's model by sending each SubUpdateReqBean to updateSub on the API
 * service from ApiServiceFactory, with nothing added.
 */
package com.welvirex.creditReport.ui.bidding.remote;

import com.welvirex.creditReport.beans.request.SubUpdateReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.bidding.contract.SubUpdateContract;

import rx.Observable;

/**
 * @描述 修改订阅关键字或邮箱请求实现方法
 */

public class SubUpdateService implements SubUpdateContract.SubUpdateModel {
    @Override
    public Observable<ResponseBean<CommonRespBean>> request(SubUpdateReqBean reqBean) {
        // Goes to updateSub, while UpdateSubService goes to updateSubStatus; the Observable is
        // returned unsubscribed.
        return ApiServiceFactory.getApiService().updateSub(reqBean);
    }
}
