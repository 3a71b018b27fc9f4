/*
 * Passes each item from the pay-confirm stream to the view's onReportPayConfirmResult, fetching
 * the view from the held presenter on every call.
 */
package com.welvirex.creditReport.ui.creditReport.pay;

import rx.functions.Action1;

import com.welvirex.creditReport.beans.response.ReportPayConfirmRespBean;

final class ReportPayConfirmSuccessAction implements Action1 {
    private final ReportPayConfirmPresenter presenter;

    private ReportPayConfirmSuccessAction(ReportPayConfirmPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static Action1 create(ReportPayConfirmPresenter presenter) {
        return new ReportPayConfirmSuccessAction(presenter);
    }

    @Override
    public void call(Object response) {
        // Any item that is not a ReportPayConfirmRespBean makes the cast throw.
        presenter.getView().onReportPayConfirmResult((ReportPayConfirmRespBean)response);
    }
}
