package com.welvirex.creditReport.ui.creditReport.pay;

import rx.functions.Action0;

/**
 * Calls the presenter's hideLoading with no argument. The presenter it holds is set once, at
 * creation.
 */
final class RecommendListCompleteAction implements Action0 {
    private final RecommendListPresenter presenter;

    private RecommendListCompleteAction(RecommendListPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static Action0 create(RecommendListPresenter presenter)
    {
        return new RecommendListCompleteAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
