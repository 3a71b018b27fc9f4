/*
 * Presenter that submits user-info changes: submitModifyInfo shows loading, obtains the observable
 * from ModifyInfoApi, wraps it with schedule and subscribes success, error and completion actions.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.Observable;

import com.welvirex.creditReport.beans.request.ModifyInfoReqBean;
import com.welvirex.creditReport.beans.response.ModifyInfoRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.me.contract.ModifyInfoContract;
import com.welvirex.creditReport.ui.me.api.ModifyInfoApi;

public class ModifyInfoPresenter
        extends ModifyInfoContract.ModifyInfoPresenter {

    public ModifyInfoPresenter(ModifyInfoContract.ModifyInfoView view) {
        // Each presenter builds its own ModifyInfoApi and hands it with the view to the contract
        // base class.
        super(new ModifyInfoApi(), view);
    }

    @Override
    public void submitModifyInfo(ModifyInfoReqBean modifyInfoReqBean) {
        getView().showLoading();
        Observable<ResponseBean<ModifyInfoRespBean>> accountObservable = ((ModifyInfoContract.ModifyInfoModel) getModel()).modifyInfo(modifyInfoReqBean);
        // Rx calls either ModifyInfoErrorAction or ModifyInfoCompleteAction at the end of the
        // stream, never both.
        schedule(accountObservable)
                .subscribe(ModifyInfoSuccessAction.create(this),
                        ModifyInfoErrorAction.create(this),
                        ModifyInfoCompleteAction.create(this));
    }
}
