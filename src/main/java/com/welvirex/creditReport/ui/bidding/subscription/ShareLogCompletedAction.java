package com.welvirex.creditReport.ui.bidding.subscription;

import b.d.b_2;

/**
 * Hides loading when called, using the presenter it was created with.
 */
final class ShareLogCompletedAction implements b_2{
    private final ShareLogPresenter presenter;

    private ShareLogCompletedAction(ShareLogPresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2 create(ShareLogPresenter presenter){
        return new ShareLogCompletedAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
