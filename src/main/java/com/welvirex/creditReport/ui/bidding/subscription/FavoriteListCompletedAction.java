package com.welvirex.creditReport.ui.bidding.subscription;

import b.d.b_2;

/**
 * Hides the loading shown in FavoriteListPresenter.submit. It takes no result or error.
 */
final class FavoriteListCompletedAction implements b_2{
    private final FavoriteListPresenter presenter;

    private FavoriteListCompletedAction(FavoriteListPresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2 create(FavoriteListPresenter presenter){
        return new FavoriteListCompletedAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
