package com.welvirex.creditReport.ui.creditReport.pay;

import rx.functions.Action1;

/**
 * Hands the failure to the presenter's onError. A non-Throwable argument makes the cast
 * throw.
 */
final class ReportQueryErrorAction implements Action1 {
    private final ReportQueryPresenter presenter;

    private ReportQueryErrorAction(ReportQueryPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static Action1 create(ReportQueryPresenter presenter) {
        return new ReportQueryErrorAction(presenter);
    }

    @Override
    public void call(Object error) {
        presenter.onError((Throwable)error);
    }
}
