/*
 * Hands each item from the report-list stream to the view's onReportListResult via the presenter
 * it holds.
 */
package com.welvirex.creditReport.ui.creditReport.pay;

import rx.functions.Action1;

import com.welvirex.creditReport.beans.response.ReportListRespBean;

final class ReportListSuccessAction implements Action1 {
    private final ReportListPresenter presenter;

    private ReportListSuccessAction(ReportListPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static Action1 create(ReportListPresenter presenter) {
        return new ReportListSuccessAction(presenter);
    }

    @Override
    public void call(Object response) {
        // An item that is not a ReportListRespBean makes the cast throw.
        presenter.getView().onReportListResult((ReportListRespBean)response);
    }
}
