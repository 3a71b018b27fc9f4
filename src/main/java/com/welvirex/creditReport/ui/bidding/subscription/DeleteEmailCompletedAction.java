package com.welvirex.creditReport.ui.bidding.subscription;

import b.d.b_2;

/**
 * Hides the loading shown in DeleteEmailPresenter.submit. It takes no result or error.
 */
final class DeleteEmailCompletedAction implements b_2{
    private final DeleteEmailPresenter presenter;

    private DeleteEmailCompletedAction(DeleteEmailPresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2 create(DeleteEmailPresenter presenter){
        return new DeleteEmailCompletedAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
