/*
 * Wraps a SubBinddingDetailPresenter as an RxJava completion callback that hides the loading
 * indicator once its detail request stream finishes without an error.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import rx.functions.Action0;

final class SubBinddingDetailCompletedAction implements Action0{
    private final SubBinddingDetailPresenter presenter;

    private SubBinddingDetailCompletedAction(SubBinddingDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(SubBinddingDetailPresenter presenter){
        return new SubBinddingDetailCompletedAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
