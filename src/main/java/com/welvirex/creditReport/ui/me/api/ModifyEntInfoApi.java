/*
 * Model used by ModifyEntInfoPresenter that sends enterprise-info changes by handing the bean to
 * the API service's updateEnterpriseInfo and returning the observable.
 */
package com.welvirex.creditReport.ui.me.api;

import rx.Observable;

import com.welvirex.creditReport.beans.request.ModifyEntInfoReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.me.contract.ModifyEntInfoContract;

public class ModifyEntInfoApi implements ModifyEntInfoContract.ModifyEntInfoModel{
    @Override
    public Observable<ResponseBean<CommonRespBean>> modifyEntInfo(ModifyEntInfoReqBean modifyEntInfoReqBean) {
        // The reply is typed as CommonRespBean, which ModifyEntInfoSuccessAction later casts to
        // before passing it to the view.
        return ApiServiceFactory.getApiService().updateEnterpriseInfo(modifyEntInfoReqBean);
    }
}
