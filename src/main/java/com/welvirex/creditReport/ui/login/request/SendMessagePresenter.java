/*
 * Submits a send-message request through a remote model the presenter builds for itself, after
 * showing the view's loading state, and passes the result to the view.
 */
package com.welvirex.creditReport.ui.login.request;

import com.welvirex.creditReport.beans.request.SendMessageReqBean;
import com.welvirex.creditReport.ui.login.contract.SendMessageContract;
import com.welvirex.creditReport.ui.login.contract.model.SendMessageRemoteModel;

public class SendMessagePresenter extends SendMessageContract.SendMessagePresenter {

    public SendMessagePresenter(SendMessageContract.SendMessageView view) {
        super(new SendMessageRemoteModel(), view);
    }

    @Override
    public void submitSendMessage(SendMessageReqBean bean) {
        getView().showLoading();
        // On success the result reaches the view before completion hides loading.
        schedule(getModel().requestSendMessage(bean))
                .subscribe(data -> getView().showSendMessageResult(data),
                        e -> onError(e),
                        () -> hideLoading());
    }
}
