package com.welvirex.creditReport.ui.creditReport.pay;

import b.d.c;

/**
 * Hands the failure to the presenter's onRequestError. A non-Throwable argument makes the cast
 * throw.
 */
final class ReportDownloadErrorAction implements c {
    private final ReportDownloadPresenter presenter;

    private ReportDownloadErrorAction(ReportDownloadPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static c create(ReportDownloadPresenter presenter) {
        return new ReportDownloadErrorAction(presenter);
    }

    @Override
    public void call(Object p1) {
        presenter.onRequestError((Throwable)p1);
    }
}
