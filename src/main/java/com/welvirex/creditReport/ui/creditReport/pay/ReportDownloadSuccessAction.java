package com.welvirex.creditReport.ui.creditReport.pay;

import b.d.c;

import com.welvirex.creditReport.beans.response.ReportDownloadRespBean;

/**
 * Casts the result to ReportDownloadRespBean for the view. A null passes through as null, and
 * another type throws.
 */
final class ReportDownloadSuccessAction implements c {
    private final ReportDownloadPresenter presenter;

    private ReportDownloadSuccessAction(ReportDownloadPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static c create(ReportDownloadPresenter presenter) {
        return new ReportDownloadSuccessAction(presenter);
    }

    @Override
    public void call(Object p1) {
        presenter.getView().onDownloadReportResult((ReportDownloadRespBean)p1);
    }
}
