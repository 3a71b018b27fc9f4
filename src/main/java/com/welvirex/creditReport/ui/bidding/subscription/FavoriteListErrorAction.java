package com.welvirex.creditReport.ui.bidding.subscription;

import rx.functions.Action1;

/**
 * Routes a failure to onError. A non-Throwable argument fails the cast with
 * ClassCastException.
 */
final class FavoriteListErrorAction implements Action1{
    private final FavoriteListPresenter presenter;

    private FavoriteListErrorAction(FavoriteListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(FavoriteListPresenter presenter){
        return new FavoriteListErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onError((Throwable)o);
    }
}
