/*
 * Error callback for MessageStatusPresenter that forwards the failure to the presenter's onError.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action1;

final class MessageStatusErrorAction implements Action1 {

    private final MessageStatusPresenter presenter;

    private MessageStatusErrorAction(MessageStatusPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MessageStatusPresenter presenter) {
        return new MessageStatusErrorAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        // The raw Action1 gives an Object, cast back to Throwable; Rx passes the error here
        // instead of calling the completion action.
        presenter.onError((Throwable) throwable);
    }
}
