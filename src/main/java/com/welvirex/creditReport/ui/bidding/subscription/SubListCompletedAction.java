/*
 * Wraps a SubListPresenter as an RxJava completion callback that hides the loading indicator once
 * the list request stream ends without an error.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import rx.functions.Action0;

final class SubListCompletedAction implements Action0{
    private final SubListPresenter presenter;

    private SubListCompletedAction(SubListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(SubListPresenter presenter){
        return new SubListCompletedAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
