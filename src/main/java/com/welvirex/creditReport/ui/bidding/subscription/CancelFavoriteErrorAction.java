package com.welvirex.creditReport.ui.bidding.subscription;

import b.d.c;

/**
 * Routes a failure to handleError. A non-Throwable argument fails the cast with
 * ClassCastException.
 */
final class CancelFavoriteErrorAction implements c{
    private final CancelFavoritePresenter presenter;

    private CancelFavoriteErrorAction(CancelFavoritePresenter presenter) {
        this.presenter = presenter;
    }

    public static c create(CancelFavoritePresenter presenter){
        return new CancelFavoriteErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.handleError((Throwable)o);
    }
}
