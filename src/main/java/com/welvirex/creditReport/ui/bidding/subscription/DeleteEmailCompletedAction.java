/*
 * Wraps a DeleteEmailPresenter as an RxJava completion callback that hides the loading indicator
 * once the delete-email request stream finishes without an error.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import rx.functions.Action0;

final class DeleteEmailCompletedAction implements Action0{
    private final DeleteEmailPresenter presenter;

    private DeleteEmailCompletedAction(DeleteEmailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(DeleteEmailPresenter presenter){
        return new DeleteEmailCompletedAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
