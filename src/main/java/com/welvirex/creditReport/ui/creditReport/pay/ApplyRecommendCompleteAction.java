package com.welvirex.creditReport.ui.creditReport.pay;

import b.d.b_2;

/**
 * Calls the presenter's onRequestComplete with no argument. The presenter it holds is set once, at
 * creation.
 */
final class ApplyRecommendCompleteAction implements b_2 {
    private final ApplyRecommendPresenter presenter;

    private ApplyRecommendCompleteAction(ApplyRecommendPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static b_2 create(ApplyRecommendPresenter presenter)
    {
        return new ApplyRecommendCompleteAction(presenter);
    }

    @Override
    public void call() {
        presenter.onRequestComplete();
    }
}
