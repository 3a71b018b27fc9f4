/*
 * Model for the profile screen that forwards a MeReqBean to the API service's getMe and returns
 * the observable unchanged.
 */
package com.welvirex.creditReport.ui.me.api;

import rx.Observable;

import com.welvirex.creditReport.beans.request.MeReqBean;
import com.welvirex.creditReport.beans.response.MeRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.me.contract.MeContract;

public class MeApi implements MeContract.MeModel{
    @Override
    public Observable<ResponseBean<MeRespBean>> fetchMe(MeReqBean meReqBean) {
        // The service is looked up through ApiServiceFactory on each call; this class holds no
        // fields.
        return ApiServiceFactory.getApiService().getMe(meReqBean);
    }
}
