/*
 * Wraps a SubDetailPresenter as an RxJava completion callback that hides the loading indicator
 * once the detail request stream ends without an error.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import rx.functions.Action0;

final class SubDetailCompletedAction implements Action0{
    private final SubDetailPresenter presenter;

    private SubDetailCompletedAction(SubDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(SubDetailPresenter presenter){
        return new SubDetailCompletedAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
