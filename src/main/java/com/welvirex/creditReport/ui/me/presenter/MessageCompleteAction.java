/*
 * Completion callback for the message-list request, bound to one MessagePresenter so it can hide
 * loading.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action0;

final class MessageCompleteAction implements Action0 {

    private final MessagePresenter presenter;

    private MessageCompleteAction(MessagePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(MessagePresenter presenter) {
        return new MessageCompleteAction(presenter);
    }

    @Override
    public void call() {
        // RxJava calls this only on normal completion, not after an error.
        presenter.hideLoading();
    }
}
