package com.welvirex.creditReport.ui.bidding.subscription;

import b.d.c;

/**
 * Routes a failure to handleError. A non-Throwable argument fails the cast with
 * ClassCastException.
 */
final class FavoriteListErrorAction implements c{
    private final FavoriteListPresenter presenter;

    private FavoriteListErrorAction(FavoriteListPresenter presenter) {
        this.presenter = presenter;
    }

    public static c create(FavoriteListPresenter presenter){
        return new FavoriteListErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.handleError((Throwable)o);
    }
}
