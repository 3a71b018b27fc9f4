/*
 * Forwards each item from the download stream to the view's onDownloadReportResult, reading the
 * view from the held presenter at call time.
 */
package com.welvirex.creditReport.ui.creditReport.pay;

import rx.functions.Action1;

import com.welvirex.creditReport.beans.response.ReportDownloadRespBean;

final class ReportDownloadSuccessAction implements Action1 {
    private final ReportDownloadPresenter presenter;

    private ReportDownloadSuccessAction(ReportDownloadPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static Action1 create(ReportDownloadPresenter presenter) {
        return new ReportDownloadSuccessAction(presenter);
    }

    @Override
    public void call(Object response) {
        // Any item that is not a ReportDownloadRespBean makes the cast throw.
        presenter.getView().onDownloadReportResult((ReportDownloadRespBean)response);
    }
}
