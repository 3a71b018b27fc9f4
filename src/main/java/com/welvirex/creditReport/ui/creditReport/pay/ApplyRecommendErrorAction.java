package com.welvirex.creditReport.ui.creditReport.pay;

import b.d.c;

/**
 * Hands the failure to the presenter's onRequestError. A non-Throwable argument makes the cast
 * throw.
 */
final class ApplyRecommendErrorAction implements c {
    private final ApplyRecommendPresenter presenter;

    private ApplyRecommendErrorAction(ApplyRecommendPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static c create(ApplyRecommendPresenter presenter) {
        return new ApplyRecommendErrorAction(presenter);
    }

    @Override
    public void call(Object p1) {
        presenter.onRequestError((Throwable)p1);
    }
}
