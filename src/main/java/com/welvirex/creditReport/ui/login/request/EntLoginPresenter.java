/*
 * Sends an EntLoginReqBean through a new EntLoginRemoteModel and hands each reply to the view's
 * showEntLoginResult.
 */
package com.welvirex.creditReport.ui.login.request;

import com.welvirex.creditReport.beans.request.EntLoginReqBean;
import com.welvirex.creditReport.ui.login.contract.EntLoginContract;
import com.welvirex.creditReport.ui.login.contract.model.EntLoginRemoteModel;

public class EntLoginPresenter extends EntLoginContract.EntLoginPresenter {

    public EntLoginPresenter(EntLoginContract.EntLoginView view) {
        super(new EntLoginRemoteModel(), view);
    }

    @Override
    public void submitEntLogin(EntLoginReqBean bean) {
        getView().showLoading();
        // Loading is shown first. hideLoading is passed only as the completion callback, and
        // failures go to the inherited onError.
        schedule(getModel().requestEntLogin(bean))
                .subscribe(data -> getView().showEntLoginResult(data),
                        e -> onError(e),
                        () -> hideLoading());
    }
}
