package com.welvirex.creditReport.ui.bidding.subscription;

import b.d.b_2;

/**
 * Hides loading when called, using the presenter it was created with.
 */
final class BindShareCompletedAction implements b_2{
    private final BindSharePresenter presenter;

    private BindShareCompletedAction(BindSharePresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2 create(BindSharePresenter presenter){
        return new BindShareCompletedAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
