package com.welvirex.creditReport.ui.bidding.subscription;

import rx.functions.Action1;

/**
 * Routes a failure to onError. A non-Throwable argument fails the cast with
 * ClassCastException.
 */
final class CancelFavoriteErrorAction implements Action1{
    private final CancelFavoritePresenter presenter;

    private CancelFavoriteErrorAction(CancelFavoritePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(CancelFavoritePresenter presenter){
        return new CancelFavoriteErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onError((Throwable)o);
    }
}
