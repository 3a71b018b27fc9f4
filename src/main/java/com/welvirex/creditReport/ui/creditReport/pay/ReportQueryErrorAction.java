package com.welvirex.creditReport.ui.creditReport.pay;

import b.d.c;

/**
 * Hands the failure to the presenter's onRequestError. A non-Throwable argument makes the cast
 * throw.
 */
final class ReportQueryErrorAction implements c {
    private final ReportQueryPresenter presenter;

    private ReportQueryErrorAction(ReportQueryPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static c create(ReportQueryPresenter presenter) {
        return new ReportQueryErrorAction(presenter);
    }

    @Override
    public void call(Object p1) {
        presenter.onRequestError((Throwable)p1);
    }
}
