/*
 * Starts a report payment: payReport puts the view into its loading state, then subscribes to the
 * model's payment request wrapped by schedule, sending the result to ReportPayAction and errors
 * and completion to the generic actions.
 */
package com.welvirex.creditReport.ui.creditReport.pay;

import com.welvirex.creditReport.beans.request.ReportPayReqBean;
import com.welvirex.creditReport.ui.creditReport.contract.ReportPayContract;
import com.welvirex.creditReport.ui.creditReport.service.ReportPayApi;

public class ReportPayPresenter extends ReportPayContract.ReportPayPresenter{

    public ReportPayPresenter(ReportPayContract.ReportPayView view) {
        super(new ReportPayApi(), view);
    }

    @Override
    public void payReport(ReportPayReqBean payReqBean) {
        getView().showLoading();
        schedule(getModel().requestReportPay(payReqBean)).subscribe(
                ReportPayAction.create(this),
                GenericErrorAction.create(this),
                GenericCompleteAction.create(this)
        );
    }
}
