package com.welvirex.creditReport.ui.creditReport.pay;

import b.d.c;

import com.welvirex.creditReport.beans.response.ReportQueryRespBean;

/**
 * Casts the result to ReportQueryRespBean for the view. A null passes through as null, and another
 * type throws.
 */
final class ReportQuerySuccessAction implements c {
    private final ReportQueryPresenter presenter;

    private ReportQuerySuccessAction(ReportQueryPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static c create(ReportQueryPresenter presenter) {
        return new ReportQuerySuccessAction(presenter);
    }

    @Override
    public void call(Object p1) {
        presenter.getView().onReportQueryResult((ReportQueryRespBean)p1);
    }
}
