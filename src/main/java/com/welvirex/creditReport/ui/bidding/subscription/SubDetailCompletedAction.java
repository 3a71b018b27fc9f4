package com.welvirex.creditReport.ui.bidding.subscription;

import b.d.b_2;

/**
 * Hides the loading shown in SubDetailPresenter.submit. It takes no argument.
 */
final class SubDetailCompletedAction implements b_2{
    private final SubDetailPresenter presenter;

    private SubDetailCompletedAction(SubDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2 create(SubDetailPresenter presenter){
        return new SubDetailCompletedAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
