package com.welvirex.creditReport.ui.creditReport.pay;

import rx.functions.Action1;

/**
 * Hands the failure to the presenter's onError. A non-Throwable argument makes the cast
 * throw.
 */
final class ReportTotalErrorAction implements Action1 {
    private final ReportTotalPresenter presenter;

    private ReportTotalErrorAction(ReportTotalPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static Action1 create(ReportTotalPresenter presenter) {
        return new ReportTotalErrorAction(presenter);
    }

    @Override
    public void call(Object error) {
        presenter.onError((Throwable)error);
    }
}
