/*
 * Presenter that fetches business-auth data through a BusinessAuthApi model and hands the result
 * to the view. Each request shows loading and then subscribes three callback objects; the success
 * callback feeds deliverBusinessAuth.
 */
package com.welvirex.creditReport.ui.me.presenter;

import com.welvirex.creditReport.beans.request.BusinessAuthReqBean;
import com.welvirex.creditReport.beans.response.BusinessAuthRespBean;
import com.welvirex.creditReport.ui.me.api.BusinessAuthApi;
import com.welvirex.creditReport.ui.me.contract.BusinessAuthContract;

public class BusinessAuthPresenter extends BusinessAuthContract.BusinessAuthPresenter {

    public BusinessAuthPresenter(BusinessAuthContract.BusinessAuthView view) {
        super(new BusinessAuthApi(), view);
    }

    @Override
    public void loadBusinessAuth(BusinessAuthReqBean reqBean) {
        // Loading is shown before subscribing, and the completion callback hides it once the
        // stream ends normally.
        getView().showLoading();
        schedule(getModel().fetchBusinessAuth(reqBean)).subscribe(BusinessAuthSuccessAction.create(this), BusinessAuthErrorAction.create(this), BusinessAuthCompleteAction.create(this));
    }

    /**
     * Package-private so that BusinessAuthSuccessAction, in the same package, can pass the cast
     * response here.
     */
    void deliverBusinessAuth(BusinessAuthRespBean respBean) {
        getView().showBusinessAuth(respBean);
    }
}
