package com.welvirex.creditReport.ui.bidding.subscription;

import b.d.c;

/**
 * Hands failures to handleError. The argument is cast, so it must be a Throwable.
 */
final class FavoriteErrorAction implements c{
    private final FavoritePresenter presenter;

    private FavoriteErrorAction(FavoritePresenter presenter) {
        this.presenter = presenter;
    }

    public static c create(FavoritePresenter presenter){
        return new FavoriteErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.handleError((Throwable)o);
    }
}
