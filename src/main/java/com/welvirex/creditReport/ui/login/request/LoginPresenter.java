/*
 * Sends a LoginReqBean through a new LoginRemoteModel and hands each reply to the view's
 * showLoginResult.
 */
package com.welvirex.creditReport.ui.login.request;

import com.welvirex.creditReport.beans.request.LoginReqBean;
import com.welvirex.creditReport.ui.login.contract.LoginContract;
import com.welvirex.creditReport.ui.login.contract.model.LoginRemoteModel;

public class LoginPresenter extends LoginContract.LoginPresenter {

    public LoginPresenter(LoginContract.LoginView view) {
        super(new LoginRemoteModel(), view);
    }

    @Override
    public void submitLogin(LoginReqBean bean) {
        getView().showLoading();
        // Loading is shown first. hideLoading is passed only as the completion callback, and
        // failures go to the inherited onError.
        schedule(getModel().requestLogin(bean))
                .subscribe(data -> getView().showLoginResult(data),
                        e -> onError(e),
                        () -> hideLoading());
    }
}
