/*
 * Hands each item from the query stream to the view's onReportQueryResult, read through the held
 * presenter at call time.
 */
package com.welvirex.creditReport.ui.creditReport.pay;

import rx.functions.Action1;

import com.welvirex.creditReport.beans.response.ReportQueryRespBean;

final class ReportQuerySuccessAction implements Action1 {
    private final ReportQueryPresenter presenter;

    private ReportQuerySuccessAction(ReportQueryPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static Action1 create(ReportQueryPresenter presenter) {
        return new ReportQuerySuccessAction(presenter);
    }

    @Override
    public void call(Object response) {
        // Any item that is not a ReportQueryRespBean makes the cast throw.
        presenter.getView().onReportQueryResult((ReportQueryRespBean)response);
    }
}
