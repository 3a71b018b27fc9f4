package com.welvirex.creditReport.ui.creditReport.pay;

import b.d.c;

/**
 * Hands the failure to the presenter's onRequestError. A non-Throwable argument makes the cast
 * throw.
 */
final class ReportTotalErrorAction implements c {
    private final ReportTotalPresenter presenter;

    private ReportTotalErrorAction(ReportTotalPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static c create(ReportTotalPresenter presenter) {
        return new ReportTotalErrorAction(presenter);
    }

    @Override
    public void call(Object p1) {
        presenter.onRequestError((Throwable)p1);
    }
}
