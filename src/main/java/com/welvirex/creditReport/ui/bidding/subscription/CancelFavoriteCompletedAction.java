package com.welvirex.creditReport.ui.bidding.subscription;

import b.d.b_2;

/**
 * Hides the loading shown in CancelFavoritePresenter.submit. It takes no result or error.
 */
final class CancelFavoriteCompletedAction implements b_2{
    private final CancelFavoritePresenter presenter;

    private CancelFavoriteCompletedAction(CancelFavoritePresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2 create(CancelFavoritePresenter presenter){
        return new CancelFavoriteCompletedAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
