package com.welvirex.creditReport.ui.bidding.subscription;

import b.d.b_2;

/**
 * Hides the loading shown in SubListPresenter.submit. It takes no argument.
 */
final class SubListCompletedAction implements b_2{
    private final SubListPresenter presenter;

    private SubListCompletedAction(SubListPresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2 create(SubListPresenter presenter){
        return new SubListCompletedAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
