/*
 * Error callback for the message-list request that forwards the failure to the bound
 * MessagePresenter's onError.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action1;

final class MessageErrorAction implements Action1{

    private final MessagePresenter presenter;

    private MessageErrorAction(MessagePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MessagePresenter presenter){
        return new MessageErrorAction(presenter);
    }

    @Override
    public void call(Object error) {
        // The cast holds because RxJava passes only Throwable values to an error callback.
        presenter.onError((Throwable) error);
    }
}
