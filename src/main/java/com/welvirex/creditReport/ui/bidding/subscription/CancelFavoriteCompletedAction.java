/*
 * Wraps a CancelFavoritePresenter as an RxJava completion callback that calls hideLoading once the
 * cancel-favorite request stream finishes without an error.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import rx.functions.Action0;

final class CancelFavoriteCompletedAction implements Action0{
    private final CancelFavoritePresenter presenter;

    private CancelFavoriteCompletedAction(CancelFavoritePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(CancelFavoritePresenter presenter){
        return new CancelFavoriteCompletedAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
