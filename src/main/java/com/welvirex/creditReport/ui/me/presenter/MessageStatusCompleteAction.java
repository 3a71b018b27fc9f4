package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action0;

/**
 * Takes no value; it only tells the presenter the request finished through hideLoading.
 */
final class MessageStatusCompleteAction implements Action0 {

    private final MessageStatusPresenter presenter;

    private MessageStatusCompleteAction(MessageStatusPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(MessageStatusPresenter presenter) {
        return new MessageStatusCompleteAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
