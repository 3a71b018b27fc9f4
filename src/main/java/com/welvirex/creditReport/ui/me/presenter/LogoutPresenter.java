/*
 * Presenter that submits a logout request through a LogoutApi model and reports the CommonRespBean
 * result to the view's onLogout, using three callback objects for success, error and completion.
 */
package com.welvirex.creditReport.ui.me.presenter;

import com.welvirex.creditReport.beans.request.LogoutReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.ui.me.api.LogoutApi;
import com.welvirex.creditReport.ui.me.contract.LogoutContract;

public class LogoutPresenter extends LogoutContract.LogoutPresenter {

    public LogoutPresenter(LogoutContract.LogoutView view) {
        super(new LogoutApi(), view);
    }

    @Override
    public void submitLogout(LogoutReqBean reqBean) {
        // Shown first; the completion callback hides it once the stream ends normally.
        getView().showLoading();
        schedule(getModel().requestLogout(reqBean)).subscribe(LogoutSuccessAction.create(this), LogoutErrorAction.create(this), LogoutCompleteAction.create(this));
    }

    /**
     * Package-private so that LogoutSuccessAction can deliver the cast response here.
     */
    void deliverLogout(CommonRespBean respBean) {
        getView().onLogout(respBean);
    }
}
