package com.welvirex.creditReport.ui.creditReport.pay;

import b.d.c;

/**
 * Hands the failure to the presenter's onRequestError. A non-Throwable argument makes the cast
 * throw.
 */
final class ReportListErrorAction implements c {
    private final ReportListPresenter presenter;

    private ReportListErrorAction(ReportListPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static c create(ReportListPresenter presenter) {
        return new ReportListErrorAction(presenter);
    }

    @Override
    public void call(Object p1) {
        presenter.onRequestError((Throwable)p1);
    }
}
