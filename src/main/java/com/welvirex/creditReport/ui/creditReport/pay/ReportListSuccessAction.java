package com.welvirex.creditReport.ui.creditReport.pay;

import b.d.c;

import com.welvirex.creditReport.beans.response.ReportListRespBean;

/**
 * Casts the result to ReportListRespBean for the view. A null passes through, and another type
 * throws.
 */
final class ReportListSuccessAction implements c {
    private final ReportListPresenter presenter;

    private ReportListSuccessAction(ReportListPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static c create(ReportListPresenter presenter) {
        return new ReportListSuccessAction(presenter);
    }

    @Override
    public void call(Object p1) {
        presenter.getView().onReportListResult((ReportListRespBean)p1);
    }
}
