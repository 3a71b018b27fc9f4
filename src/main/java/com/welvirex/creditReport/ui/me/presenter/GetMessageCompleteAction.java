/*
 * Completion callback for the get-message request, bound to one GetMessagePresenter so it can hide
 * loading.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action0;

final class GetMessageCompleteAction implements Action0 {

    private final GetMessagePresenter presenter;

    private GetMessageCompleteAction(GetMessagePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(GetMessagePresenter presenter) {
        return new GetMessageCompleteAction(presenter);
    }

    @Override
    public void call() {
        // RxJava calls this only on normal completion, never after an error.
        presenter.hideLoading();
    }
}
