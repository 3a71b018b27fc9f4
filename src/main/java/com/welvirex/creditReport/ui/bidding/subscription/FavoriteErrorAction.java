package com.welvirex.creditReport.ui.bidding.subscription;

import rx.functions.Action1;

/**
 * Hands failures to onError. The argument is cast, so it must be a Throwable.
 */
final class FavoriteErrorAction implements Action1{
    private final FavoritePresenter presenter;

    private FavoriteErrorAction(FavoritePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(FavoritePresenter presenter){
        return new FavoriteErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onError((Throwable)o);
    }
}
