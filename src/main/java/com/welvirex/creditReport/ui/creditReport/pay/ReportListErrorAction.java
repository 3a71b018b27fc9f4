package com.welvirex.creditReport.ui.creditReport.pay;

import rx.functions.Action1;

/**
 * Hands the failure to the presenter's onError. A non-Throwable argument makes the cast
 * throw.
 */
final class ReportListErrorAction implements Action1 {
    private final ReportListPresenter presenter;

    private ReportListErrorAction(ReportListPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static Action1 create(ReportListPresenter presenter) {
        return new ReportListErrorAction(presenter);
    }

    @Override
    public void call(Object error) {
        presenter.onError((Throwable)error);
    }
}
