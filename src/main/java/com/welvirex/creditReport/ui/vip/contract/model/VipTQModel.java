package com.welvirex.creditReport.ui.vip.contract.model;

import rx.Observable;

import com.welvirex.creditReport.beans.request.VipTQReqBean;
import com.welvirex.creditReport.beans.response.VipTQRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.vip.contract.VipTQContract;

/**
 * @描述 VipTQ请求实现方法
 */

public class VipTQModel implements VipTQContract.Model {
    /**
     * Only delegates to the shared API service. The Observable is returned unchanged, and nothing here
     * starts the request.
     */
    @Override
    public Observable<ResponseBean<VipTQRespBean>> requestVipTQ(VipTQReqBean reqBean) {
        return ApiServiceFactory.getApiService().getVipDesc(reqBean);
    }
}
