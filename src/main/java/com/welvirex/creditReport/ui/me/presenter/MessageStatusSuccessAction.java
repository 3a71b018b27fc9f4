/*
 * Success callback for MessageStatusPresenter that reports the result to the view through
 * onMessageStatusUpdated.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action1;

import com.welvirex.creditReport.beans.response.CommonRespBean;

final class MessageStatusSuccessAction implements Action1 {

    private final MessageStatusPresenter presenter;

    private MessageStatusSuccessAction(MessageStatusPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Factory over the private constructor; every call makes a new action holding the presenter.
     */
    public static Action1 create(MessageStatusPresenter presenter) {
        return new MessageStatusSuccessAction(presenter);
    }

    @Override
    public void call(Object responseBean) {
        // The raw Action1 hands over an Object, which is cast to CommonRespBean before it reaches
        // the view.
        presenter.getView().onMessageStatusUpdated((CommonRespBean)responseBean);
    }
}
