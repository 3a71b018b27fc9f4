package com.welvirex.creditReport.ui.bidding.subscription;

import b.d.b_2;

/**
 * Hides the loading shown in FavoritePresenter.submit. It takes no argument.
 */
final class FavoriteCompletedAction implements b_2{
    private final FavoritePresenter presenter;

    private FavoriteCompletedAction(FavoritePresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2 create(FavoritePresenter presenter){
        return new FavoriteCompletedAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
