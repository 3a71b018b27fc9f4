/*
 * Presenter that submits a message-status update: it shows loading, gets the observable from
 * MessageStatusApi, wraps it with schedule and subscribes three package-private actions for
 * success, error and completion.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.Observable;

import com.welvirex.creditReport.beans.request.MessageStatusReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.me.contract.MessageStatusContract;
import com.welvirex.creditReport.ui.me.api.MessageStatusApi;

public class MessageStatusPresenter
        extends MessageStatusContract.MessageStatusPresenter {

    public MessageStatusPresenter(MessageStatusContract.MessageStatusView view) {
        // A new MessageStatusApi is built per presenter and given to the base class together with
        // the view.
        super(new MessageStatusApi(), view);
    }

    @Override
    public void submitMessageStatus(MessageStatusReqBean messageStatusReqBean) {
        // Loading is shown before subscribing; MessageStatusCompleteAction hides it on normal
        // completion, while an error goes to onError through MessageStatusErrorAction instead.
        getView().showLoading();
        Observable<ResponseBean<CommonRespBean>> accountObservable = ((MessageStatusContract.MessageStatusModel) getModel()).updateMessageStatus(messageStatusReqBean);
        schedule(accountObservable)
                .subscribe(MessageStatusSuccessAction.create(this),
                        MessageStatusErrorAction.create(this),
                        MessageStatusCompleteAction.create(this));
    }
}
