/*
 * Sends a personal registration request through a remote model created in the constructor and
 * hands the server's answer to the view.
 */
package com.welvirex.creditReport.ui.login.request;

import com.welvirex.creditReport.beans.request.PersonalRegisterReqBean;
import com.welvirex.creditReport.ui.login.contract.PersonalRegisterContract;
import com.welvirex.creditReport.ui.login.contract.model.PersonalRegisterRemoteModel;

public class PersonalRegisterPresenter extends PersonalRegisterContract.PersonalRegisterPresenter {

    public PersonalRegisterPresenter(PersonalRegisterContract.PersonalRegisterView view) {
        super(new PersonalRegisterRemoteModel(), view);
    }

    @Override
    public void submitPersonalRegister(PersonalRegisterReqBean bean) {
        getView().showLoading();
        // Loading is hidden only in the completion callback; on error the inherited onError
        // handles the failure instead.
        schedule(getModel().requestPersonalRegister(bean))
                .subscribe(data -> getView().showPersonalRegisterResult(data),
                        e -> onError(e),
                        () -> hideLoading());
    }
}
