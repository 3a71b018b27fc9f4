/*
 * Runs a password-change request: the view shows loading, the remote model's observable goes
 * through the inherited schedule, and the response goes to showUserModifyPassResult.
 */
package com.welvirex.creditReport.ui.login.request;

import com.welvirex.creditReport.beans.request.UserModifyPassReqBean;
import com.welvirex.creditReport.ui.login.contract.UserModifyPassContract;
import com.welvirex.creditReport.ui.login.contract.model.UserModifyPassRemoteModel;

public class UserModifyPassPresenter extends UserModifyPassContract.UserModifyPassPresenter {

    public UserModifyPassPresenter(UserModifyPassContract.UserModifyPassView view) {
        super(new UserModifyPassRemoteModel(), view);
    }

    @Override
    public void submitUserModifyPass(UserModifyPassReqBean bean) {
        getView().showLoading();
        // A failing stream ends in onError, so the completion callback that hides loading does not
        // run on that path.
        schedule(getModel().requestUserModifyPass(bean))
                .subscribe(data -> getView().showUserModifyPassResult(data),
                        e -> onError(e),
                        () -> hideLoading());
    }
}
