/*
 * Submits a verification-code check through its own remote model, showing the view's loading state
 * first and passing the server's reply to showValidCodeResult.
 */
package com.welvirex.creditReport.ui.login.request;

import com.welvirex.creditReport.beans.request.ValidCodeReqBean;
import com.welvirex.creditReport.ui.login.contract.ValidCodeContract;
import com.welvirex.creditReport.ui.login.contract.model.ValidCodeRemoteModel;

public class ValidCodePresenter extends ValidCodeContract.ValidCodePresenter {

    public ValidCodePresenter(ValidCodeContract.ValidCodeView view) {
        super(new ValidCodeRemoteModel(), view);
    }

    @Override
    public void submitValidCode(ValidCodeReqBean bean) {
        getView().showLoading();
        // Errors go to the inherited onError; only normal completion hides loading here.
        schedule(getModel().requestValidCode(bean))
                .subscribe(data -> getView().showValidCodeResult(data),
                        e -> onError(e),
                        () -> hideLoading());
    }
}
