package com.welvirex.creditReport.ui.creditReport.pay;

import b.d.c;

import com.welvirex.creditReport.beans.response.CommonRespBean;

/**
 * Casts the result to CommonRespBean for the view. A null passes through, and another type throws.
 */
final class ReportApplySuccessAction implements c {

    private final ReportApplyPresenter presenter;

    private ReportApplySuccessAction(ReportApplyPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static c create(ReportApplyPresenter presenter) {
        return new ReportApplySuccessAction(presenter);
    }

    @Override
    public void call(Object p1) {
        presenter.getView().onApplyReportResult((CommonRespBean)p1);
    }
}
