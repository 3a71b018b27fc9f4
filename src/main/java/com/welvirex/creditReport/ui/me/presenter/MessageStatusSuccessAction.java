package com.welvirex.creditReport.ui.me.presenter;

import b.d.c;

import com.welvirex.creditReport.beans.response.CommonRespBean;

/**
 * Success callback; a non-null value must be a CommonRespBean, or the cast throws
 * ClassCastException before the view sees it.
 */
final class MessageStatusSuccessAction implements c {

    private final MessageStatusPresenter presenter;

    private MessageStatusSuccessAction(MessageStatusPresenter presenter) {
        this.presenter = presenter;
    }

    public static c create(MessageStatusPresenter presenter) {
        return new MessageStatusSuccessAction(presenter);
    }

    @Override
    public void call(Object responseBean) {
        presenter.getView().onMessageStatusUpdated((CommonRespBean)responseBean);
    }
}
