/*
 * Presenter that fetches a message list through a MessageListApi model and passes the
 * MessageRespBean result to the view's showMessage. Each load shows loading and then subscribes
 * three callback objects.
 */
package com.welvirex.creditReport.ui.me.presenter;

import com.welvirex.creditReport.beans.request.MessageReqBean;
import com.welvirex.creditReport.beans.response.MessageRespBean;
import com.welvirex.creditReport.ui.me.api.MessageListApi;
import com.welvirex.creditReport.ui.me.contract.MessageContract;

public class MessagePresenter extends MessageContract.MessagePresenter {

    public MessagePresenter(MessageContract.MessageView view) {
        super(new MessageListApi(), view);
    }

    @Override
    public void loadMessage(MessageReqBean reqBean) {
        // Shown before subscribing; the completion callback hides it once the stream ends
        // normally.
        getView().showLoading();
        schedule(getModel().fetchMessage(reqBean)).subscribe(MessageSuccessAction.create(this), MessageErrorAction.create(this), MessageCompleteAction.create(this));
    }

    /**
     * Package-private so that MessageSuccessAction can reach it.
     */
    void deliverMessage(MessageRespBean respBean) {
        getView().showMessage(respBean);
    }
}
