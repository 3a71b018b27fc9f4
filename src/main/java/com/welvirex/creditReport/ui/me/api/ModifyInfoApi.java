/*
 * Model used by ModifyInfoPresenter: modifyInfo passes user-info changes to the API service's
 * updateUserInfo and returns the observable typed with ModifyInfoRespBean.
 */
package com.welvirex.creditReport.ui.me.api;

import rx.Observable;

import com.welvirex.creditReport.beans.request.ModifyInfoReqBean;
import com.welvirex.creditReport.beans.response.ModifyInfoRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.me.contract.ModifyInfoContract;

public class ModifyInfoApi implements ModifyInfoContract.ModifyInfoModel{
    @Override
    public Observable<ResponseBean<ModifyInfoRespBean>> modifyInfo(ModifyInfoReqBean modifyInfoReqBean) {
        // No work beyond delegation happens here; the bean reaches the service exactly as the
        // presenter passed it.
        return ApiServiceFactory.getApiService().updateUserInfo(modifyInfoReqBean);
    }
}
