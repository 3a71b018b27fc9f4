package com.welvirex.creditReport.ui.vip.contract.model;

import rx.Observable;

import com.welvirex.creditReport.beans.request.VipOrderReqBean;
import com.welvirex.creditReport.beans.response.VipOrderRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.vip.contract.VipOrderContract;

/**
 * @描述 VipOrder请求实现方法
 */

public class VipOrderModel implements VipOrderContract.Model {
    /**
     * Only delegates to the shared API service. The Observable is returned as is, so nothing here starts
     * or alters the request.
     */
    @Override
    public Observable<ResponseBean<VipOrderRespBean>> requestVipOrder(VipOrderReqBean reqBean) {
        return ApiServiceFactory.getApiService().createVipOrder(reqBean);
    }
}
