package com.welvirex.creditReport.ui.creditReport.pay;

import b.d.c;

/**
 * Hands the failure to the presenter's onRequestError. A non-Throwable argument makes the cast
 * throw.
 */
final class RecommendListErrorAction implements c {
    private final RecommendListPresenter presenter;

    private RecommendListErrorAction(RecommendListPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static c create(RecommendListPresenter presenter) {
        return new RecommendListErrorAction(presenter);
    }

    @Override
    public void call(Object p1) {
        presenter.onRequestError((Throwable)p1);
    }
}
