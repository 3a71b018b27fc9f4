/*
 * Checks an account with the server: the view shows loading, the request bean goes to a remote
 * model built in the constructor, and the answer goes to showValidAccountResult.
 */
package com.welvirex.creditReport.ui.login.request;

import com.welvirex.creditReport.beans.request.ValidAccountReqBean;
import com.welvirex.creditReport.ui.login.contract.ValidAccountContract;
import com.welvirex.creditReport.ui.login.contract.model.ValidAccountRemoteModel;

public class ValidAccountPresenter extends ValidAccountContract.ValidAccountPresenter {

    public ValidAccountPresenter(ValidAccountContract.ValidAccountView view) {
        super(new ValidAccountRemoteModel(), view);
    }

    @Override
    public void submitValidAccount(ValidAccountReqBean bean) {
        getView().showLoading();
        // Loading is hidden only when the stream completes.
        schedule(getModel().requestValidAccount(bean))
                .subscribe(data -> getView().showValidAccountResult(data),
                        e -> onError(e),
                        () -> hideLoading());
    }
}
