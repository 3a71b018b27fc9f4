/*
 * Wraps a FavoritePresenter as an RxJava completion callback that hides the loading indicator once
 * the favorite request stream ends without an error.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import rx.functions.Action0;

final class FavoriteCompletedAction implements Action0{
    private final FavoritePresenter presenter;

    private FavoriteCompletedAction(FavoritePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(FavoritePresenter presenter){
        return new FavoriteCompletedAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
