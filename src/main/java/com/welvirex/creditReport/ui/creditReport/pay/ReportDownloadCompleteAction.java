package com.welvirex.creditReport.ui.creditReport.pay;

import rx.functions.Action0;

/**
 * Calls the presenter's hideLoading with no argument. The presenter it holds is set once, at
 * creation.
 */
final class ReportDownloadCompleteAction implements Action0 {
    private final ReportDownloadPresenter presenter;

    private ReportDownloadCompleteAction(ReportDownloadPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static Action0 create(ReportDownloadPresenter presenter)
    {
        return new ReportDownloadCompleteAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
