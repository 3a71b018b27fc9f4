/*
 * Sends a payment confirmation for a report and routes the reply to the view through the success,
 * error and complete actions, each holding this presenter.
 */
package com.welvirex.creditReport.ui.creditReport.pay;

import com.welvirex.creditReport.beans.request.ReportPayConfirmReqBean;
import com.welvirex.creditReport.ui.creditReport.contract.ReportPayConfirmContract;
import com.welvirex.creditReport.ui.creditReport.service.ReportPayConfirmApi;

/**
 * 报告支付确认
 */

public class ReportPayConfirmPresenter extends ReportPayConfirmContract.ReportPayConfirmPresenter {
    public ReportPayConfirmPresenter(ReportPayConfirmContract.ReportPayConfirmView view) {
        super(new ReportPayConfirmApi(), view);
    }

    @Override
    public void confirmReportPay(ReportPayConfirmReqBean bean) {
        getView().showLoading();
        // The complete action runs only after the stream ends without error; a failure reaches
        // just the error action.
        schedule(((ReportPayConfirmContract.ReportPayConfirmModel) getModel()).requestReportPayConfirm(bean)).subscribe(ReportPayConfirmSuccessAction.create(this), ReportPayConfirmErrorAction.create(this), ReportPayConfirmCompleteAction.create(this));
    }
}
