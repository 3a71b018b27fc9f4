/*
 * Wraps an AddEmailPresenter as an RxJava completion callback that hides the presenter's loading
 * indicator once the request stream ends without an error.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import rx.functions.Action0;

final class AddEmailCompletedAction implements Action0{
    private final AddEmailPresenter presenter;

    private AddEmailCompletedAction(AddEmailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(AddEmailPresenter presenter){
        return new AddEmailCompletedAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
