package com.welvirex.creditReport.ui.bidding.subscription;

import b.d.b_2;

/**
 * Hides the loading shown in SubBinddingDetailPresenter.submit. It takes no result or error.
 */
final class SubBinddingDetailCompletedAction implements b_2{
    private final SubBinddingDetailPresenter presenter;

    private SubBinddingDetailCompletedAction(SubBinddingDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2 create(SubBinddingDetailPresenter presenter){
        return new SubBinddingDetailCompletedAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
