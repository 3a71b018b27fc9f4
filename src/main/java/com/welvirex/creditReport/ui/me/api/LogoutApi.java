/*
 * Model for closing the account: requestLogout passes its bean to the API service's logoutUser and
 * returns the observable unchanged for a presenter to subscribe to.
 */
package com.welvirex.creditReport.ui.me.api;

import rx.Observable;

import com.welvirex.creditReport.beans.request.LogoutReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.me.contract.LogoutContract;

public class LogoutApi implements LogoutContract.LogoutModel{
    /**
     * 注销账号
     */
    @Override
    public Observable<ResponseBean<CommonRespBean>> requestLogout(LogoutReqBean logoutReqBean) {
        // Like the other models here, it keeps no state, so one instance can serve repeated
        // requests.
        return ApiServiceFactory.getApiService().logoutUser(logoutReqBean);
    }
}
