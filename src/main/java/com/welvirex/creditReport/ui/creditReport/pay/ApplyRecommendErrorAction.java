package com.welvirex.creditReport.ui.creditReport.pay;

import rx.functions.Action1;

/**
 * Hands the failure to the presenter's onError. A non-Throwable argument makes the cast
 * throw.
 */
final class ApplyRecommendErrorAction implements Action1 {
    private final ApplyRecommendPresenter presenter;

    private ApplyRecommendErrorAction(ApplyRecommendPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static Action1 create(ApplyRecommendPresenter presenter) {
        return new ApplyRecommendErrorAction(presenter);
    }

    @Override
    public void call(Object error) {
        presenter.onError((Throwable)error);
    }
}
