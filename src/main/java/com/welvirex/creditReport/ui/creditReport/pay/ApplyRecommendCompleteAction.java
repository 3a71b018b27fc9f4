package com.welvirex.creditReport.ui.creditReport.pay;

import rx.functions.Action0;

/**
 * Calls the presenter's hideLoading with no argument. The presenter it holds is set once, at
 * creation.
 */
final class ApplyRecommendCompleteAction implements Action0 {
    private final ApplyRecommendPresenter presenter;

    private ApplyRecommendCompleteAction(ApplyRecommendPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static Action0 create(ApplyRecommendPresenter presenter)
    {
        return new ApplyRecommendCompleteAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
