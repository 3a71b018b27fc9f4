/*
 * Adapts an RxJava Action1 to the pay presenter: each value the payment request emits is cast to
 * ReportPayRespBean and handed to the presenter view's onReportPayResult.
 */
package com.welvirex.creditReport.ui.creditReport.pay;

import com.welvirex.creditReport.beans.response.ReportPayRespBean;

final class ReportPayAction implements rx.functions.Action1 {

    private final ReportPayPresenter presenter;

    private ReportPayAction(ReportPayPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(ReportPayPresenter presenter) {
        return new ReportPayAction(presenter);
    }

    @Override
    public void call(Object responseValue) {
        // A value of any other type throws ClassCastException here.
        presenter.getView().onReportPayResult((ReportPayRespBean) responseValue);
    }

}
