/*
 * Wraps a FavoriteListPresenter as an RxJava completion callback that calls hideLoading once the
 * favorite-list request stream ends without an error.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import rx.functions.Action0;

final class FavoriteListCompletedAction implements Action0{
    private final FavoriteListPresenter presenter;

    private FavoriteListCompletedAction(FavoriteListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(FavoriteListPresenter presenter){
        return new FavoriteListCompletedAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
