package com.welvirex.creditReport.ui.me.presenter;

import b.d.b_2;

/**
 * Takes no value; it only tells the presenter the request finished through onComplete.
 */
final class MessageStatusCompleteAction implements b_2{

    private final MessageStatusPresenter presenter;

    private MessageStatusCompleteAction(MessageStatusPresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2 create(MessageStatusPresenter presenter) {
        return new MessageStatusCompleteAction(presenter);
    }

    @Override
    public void call() {
        presenter.onComplete();
    }
}
