package com.welvirex.creditReport.ui.creditReport.pay;

import b.d.b_2;

/**
 * Calls the presenter's onRequestComplete with no argument. The presenter it holds is set once, at
 * creation.
 */
final class ReportDownloadCompleteAction implements b_2 {
    private final ReportDownloadPresenter presenter;

    private ReportDownloadCompleteAction(ReportDownloadPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static b_2 create(ReportDownloadPresenter presenter)
    {
        return new ReportDownloadCompleteAction(presenter);
    }

    @Override
    public void call() {
        presenter.onRequestComplete();
    }
}
