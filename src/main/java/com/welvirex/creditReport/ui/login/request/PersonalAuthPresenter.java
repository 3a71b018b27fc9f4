/*
 * Sends a PersonalAuthReqBean through a new PersonalAuthRemoteModel and hands each reply to the
 * view's showPersonalAuthResult.
 */
package com.welvirex.creditReport.ui.login.request;

import com.welvirex.creditReport.beans.request.PersonalAuthReqBean;
import com.welvirex.creditReport.ui.login.contract.PersonalAuthContract;
import com.welvirex.creditReport.ui.login.contract.model.PersonalAuthRemoteModel;

public class PersonalAuthPresenter extends PersonalAuthContract.PersonalAuthPresenter {

    public PersonalAuthPresenter(PersonalAuthContract.PersonalAuthView view) {
        super(new PersonalAuthRemoteModel(), view);
    }

    @Override
    public void submitPersonalAuth(PersonalAuthReqBean bean) {
        getView().showLoading();
        // Loading is shown before the request. hideLoading is passed only as the completion
        // callback, and failures go to the inherited onError.
        schedule(getModel().requestPersonalAuth(bean))
                .subscribe(data -> getView().showPersonalAuthResult(data),
                        e -> onError(e),
                        () -> hideLoading());
    }
}
