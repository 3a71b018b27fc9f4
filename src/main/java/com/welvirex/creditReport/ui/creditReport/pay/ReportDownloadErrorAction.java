package com.welvirex.creditReport.ui.creditReport.pay;

import rx.functions.Action1;

/**
 * Hands the failure to the presenter's onError. A non-Throwable argument makes the cast
 * throw.
 */
final class ReportDownloadErrorAction implements Action1 {
    private final ReportDownloadPresenter presenter;

    private ReportDownloadErrorAction(ReportDownloadPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static Action1 create(ReportDownloadPresenter presenter) {
        return new ReportDownloadErrorAction(presenter);
    }

    @Override
    public void call(Object error) {
        presenter.onError((Throwable)error);
    }
}
