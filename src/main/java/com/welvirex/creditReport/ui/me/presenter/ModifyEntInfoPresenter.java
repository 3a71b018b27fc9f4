/*
 * Presenter that submits enterprise-info changes: it marks the view as loading, gets the
 * observable from ModifyEntInfoApi, wraps it with schedule and subscribes the success, error and
 * completion actions of this package.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.Observable;

import com.welvirex.creditReport.beans.request.ModifyEntInfoReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.me.contract.ModifyEntInfoContract;
import com.welvirex.creditReport.ui.me.api.ModifyEntInfoApi;

public class ModifyEntInfoPresenter
        extends ModifyEntInfoContract.ModifyEntInfoPresenter {

    public ModifyEntInfoPresenter(ModifyEntInfoContract.ModifyEntInfoView view) {
        // The model is created here, so each presenter owns its own ModifyEntInfoApi.
        super(new ModifyEntInfoApi(), view);
    }

    @Override
    public void submitEntInfo(ModifyEntInfoReqBean modifyEntInfoReqBean) {
        // showLoading comes first so the busy state is set before any callback can run; normal
        // completion later calls hideLoading.
        getView().showLoading();
        Observable<ResponseBean<CommonRespBean>> accountObservable = ((ModifyEntInfoContract.ModifyEntInfoModel) getModel()).modifyEntInfo(modifyEntInfoReqBean);
        schedule(accountObservable)
                .subscribe(ModifyEntInfoSuccessAction.create(this),
                        ModifyEntInfoErrorAction.create(this),
                        ModifyEntInfoCompleteAction.create(this));
    }
}
