package com.welvirex.creditReport.ui.creditReport.pay;

import rx.functions.Action1;

/**
 * Hands the failure to the presenter's onError. A non-Throwable argument makes the cast
 * throw.
 */
final class RecommendListErrorAction implements Action1 {
    private final RecommendListPresenter presenter;

    private RecommendListErrorAction(RecommendListPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static Action1 create(RecommendListPresenter presenter) {
        return new RecommendListErrorAction(presenter);
    }

    @Override
    public void call(Object error) {
        presenter.onError((Throwable)error);
    }
}
