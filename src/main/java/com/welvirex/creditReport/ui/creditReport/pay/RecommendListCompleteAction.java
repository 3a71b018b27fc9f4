package com.welvirex.creditReport.ui.creditReport.pay;

import b.d.b_2;

/**
 * Calls the presenter's onRequestComplete with no argument. The presenter it holds is set once, at
 * creation.
 */
final class RecommendListCompleteAction implements b_2 {
    private final RecommendListPresenter presenter;

    private RecommendListCompleteAction(RecommendListPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static b_2 create(RecommendListPresenter presenter)
    {
        return new RecommendListCompleteAction(presenter);
    }

    @Override
    public void call() {
        presenter.onRequestComplete();
    }
}
