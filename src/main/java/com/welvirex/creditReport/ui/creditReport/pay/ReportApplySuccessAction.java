/*
 * Passes each item from the report-apply stream to the view's onApplyReportResult through the
 * presenter it holds.
 */
package com.welvirex.creditReport.ui.creditReport.pay;

import rx.functions.Action1;

import com.welvirex.creditReport.beans.response.CommonRespBean;

final class ReportApplySuccessAction implements Action1 {

    private final ReportApplyPresenter presenter;

    private ReportApplySuccessAction(ReportApplyPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static Action1 create(ReportApplyPresenter presenter) {
        return new ReportApplySuccessAction(presenter);
    }

    @Override
    public void call(Object response) {
        // An item of any type other than CommonRespBean makes the cast throw.
        presenter.getView().onApplyReportResult((CommonRespBean)response);
    }
}
