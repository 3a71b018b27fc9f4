package com.welvirex.creditReport.ui.vip.contract.model;

import rx.Observable;

import com.welvirex.creditReport.beans.request.VipConfirmReqBean;
import com.welvirex.creditReport.beans.response.VipConfirmRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.vip.contract.VipConfirmContract;

/**
 * @描述 VipConfirm请求实现方法
 */

public class VipConfirmModel implements VipConfirmContract.Model {
    /**
     * Only delegates to the shared API service. The Observable is returned as is, so nothing here starts
     * or alters the request.
     */
    @Override
    public Observable<ResponseBean<VipConfirmRespBean>> requestVipConfirm(VipConfirmReqBean reqBean) {
        return ApiServiceFactory.getApiService().confirmVip(reqBean);
    }
}
