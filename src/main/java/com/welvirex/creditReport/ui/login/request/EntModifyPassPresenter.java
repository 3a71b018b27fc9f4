/*
 * Sends an EntModifyPassReqBean through a new EntModifyPassRemoteModel and hands each reply to the
 * view's showEntModifyPassResult.
 */
package com.welvirex.creditReport.ui.login.request;

import com.welvirex.creditReport.beans.request.EntModifyPassReqBean;
import com.welvirex.creditReport.ui.login.contract.EntModifyPassContract;
import com.welvirex.creditReport.ui.login.contract.model.EntModifyPassRemoteModel;

public class EntModifyPassPresenter extends EntModifyPassContract.EntModifyPassPresenter {

    public EntModifyPassPresenter(EntModifyPassContract.EntModifyPassView view) {
        super(new EntModifyPassRemoteModel(), view);
    }

    @Override
    public void submitEntModifyPass(EntModifyPassReqBean bean) {
        getView().showLoading();
        // Loading is shown before the request. hideLoading is passed only as the completion
        // callback, and failures go to the inherited onError.
        schedule(getModel().requestEntModifyPass(bean))
                .subscribe(data -> getView().showEntModifyPassResult(data),
                        e -> onError(e),
                        () -> hideLoading());
    }
}
