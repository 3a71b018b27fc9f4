package com.welvirex.creditReport.ui.vip.contract.model;

import rx.Observable;

import com.welvirex.creditReport.beans.request.GetUserInfoReqBean;
import com.welvirex.creditReport.beans.response.GetUserInfoRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.vip.contract.GetUserInfoContract;

/**
 * @描述 获取用户信息实现方法
 */

public class GetUserInfoModel implements GetUserInfoContract.Model {
    /**
     * Only delegates to the shared API service. The Observable is returned as is, so nothing here starts
     * or alters the request.
     */
    @Override
    public Observable<ResponseBean<GetUserInfoRespBean>> requestUserInfo(GetUserInfoReqBean reqBean) {
        return ApiServiceFactory.getApiService().getUserInfo(reqBean);
    }
}
