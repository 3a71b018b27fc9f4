/*
 * Success callback for the message-list request: each emitted item is cast to MessageRespBean and
 * passed to the bound presenter's deliverMessage.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action1;
import com.welvirex.creditReport.beans.response.MessageRespBean;

final class MessageSuccessAction implements Action1{

    private final MessagePresenter presenter;

    private MessageSuccessAction(MessagePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MessagePresenter presenter){
        return new MessageSuccessAction(presenter);
    }

    @Override
    public void call(Object response) {
        // An item of any other type makes this cast throw ClassCastException.
        presenter.deliverMessage((MessageRespBean) response);
    }
}
