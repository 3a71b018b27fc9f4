/*
 * Sends an EntRegisterReqBean through a new EntRegisterRemoteModel and hands each reply to the
 * view's showEntRegisterResult.
 */
package com.welvirex.creditReport.ui.login.request;

import com.welvirex.creditReport.beans.request.EntRegisterReqBean;
import com.welvirex.creditReport.ui.login.contract.EntRegisterContract;
import com.welvirex.creditReport.ui.login.contract.model.EntRegisterRemoteModel;

public class EntRegisterPresenter extends EntRegisterContract.EntRegisterPresenter {

    public EntRegisterPresenter(EntRegisterContract.EntRegisterView view) {
        super(new EntRegisterRemoteModel(), view);
    }

    @Override
    public void submitEntRegister(EntRegisterReqBean bean) {
        getView().showLoading();
        // Loading is shown before the request. hideLoading is passed only as the completion
        // callback, and failures go to the inherited onError.
        schedule(getModel().requestEntRegister(bean))
                .subscribe(data -> getView().showEntRegisterResult(data),
                        e -> onError(e),
                        () -> hideLoading());
    }
}
