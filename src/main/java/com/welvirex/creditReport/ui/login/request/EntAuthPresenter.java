/*
 * Sends an EntAuthReqBean through a new EntAuthRemoteModel and hands each reply to the view's
 * showEntAuthResult.
 */
package com.welvirex.creditReport.ui.login.request;

import com.welvirex.creditReport.beans.request.EntAuthReqBean;
import com.welvirex.creditReport.ui.login.contract.EntAuthContract;
import com.welvirex.creditReport.ui.login.contract.model.EntAuthRemoteModel;

public class EntAuthPresenter extends EntAuthContract.EntAuthPresenter {

    public EntAuthPresenter(EntAuthContract.EntAuthView view) {
        super(new EntAuthRemoteModel(), view);
    }

    @Override
    public void submitEntAuth(EntAuthReqBean bean) {
        getView().showLoading();
        // Loading is shown first. hideLoading is passed only as the completion callback, and
        // failures go to the inherited onError.
        schedule(getModel().requestEntAuth(bean))
                .subscribe(data -> getView().showEntAuthResult(data),
                        e -> onError(e),
                        () -> hideLoading());
    }
}
