/*
 * Sends one UpdateEmailReqBean through the UpdateEmailService made in the constructor and hands
 * each reply to the view's onSuccess, with loading shown before the request starts.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import com.welvirex.creditReport.beans.request.UpdateEmailReqBean;
import com.welvirex.creditReport.ui.bidding.contract.UpdateEmailContract;
import com.welvirex.creditReport.ui.bidding.remote.UpdateEmailService;

/**
 * Presenter for editing an email. It creates its own UpdateEmailService and pairs it with the given
 * view.
 */
public class UpdateEmailPresenter extends UpdateEmailContract.UpdateEmailPresenter {

    public UpdateEmailPresenter(UpdateEmailContract.UpdateEmailView v) {
        super(new UpdateEmailService(), v);
    }

    @Override
    public void submit(UpdateEmailReqBean reqBean) {
        getView().showLoading();
        // The request is wrapped by the inherited schedule. hideLoading is passed only as the
        // completion callback, and failures go to the inherited onError instead.
        schedule(getModel().request(reqBean))
                .subscribe(bean -> getView().onSuccess(bean), e -> onError(e), () -> hideLoading());
    }
}
