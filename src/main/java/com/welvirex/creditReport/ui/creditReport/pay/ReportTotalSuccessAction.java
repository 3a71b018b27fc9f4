/*
 * Forwards each item from the report-total stream to the view's onReportTotalResult via the
 * presenter it holds.
 */
package com.welvirex.creditReport.ui.creditReport.pay;

import rx.functions.Action1;

import com.welvirex.creditReport.beans.response.ReportTotalRespBean;

final class ReportTotalSuccessAction implements Action1 {
    private final ReportTotalPresenter presenter;

    private ReportTotalSuccessAction(ReportTotalPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static Action1 create(ReportTotalPresenter presenter) {
        return new ReportTotalSuccessAction(presenter);
    }

    @Override
    public void call(Object response) {
        // An item of any type other than ReportTotalRespBean makes the cast throw.
        presenter.getView().onReportTotalResult((ReportTotalRespBean)response);
    }
}
