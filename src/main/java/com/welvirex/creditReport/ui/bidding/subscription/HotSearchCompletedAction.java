package com.welvirex.creditReport.ui.bidding.subscription;

import b.d.b_2;

/**
 * Hides the loading shown in HotSearchPresenter.submit. It takes no argument.
 */
final class HotSearchCompletedAction implements b_2{
    private final HotSearchPresenter presenter;

    private HotSearchCompletedAction(HotSearchPresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2 create(HotSearchPresenter presenter){
        return new HotSearchCompletedAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
