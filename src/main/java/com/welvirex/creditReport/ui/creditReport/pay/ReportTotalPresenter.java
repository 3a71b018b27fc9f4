/*
 * Loads the report total and routes the outcome to the view through the success, error and
 * complete actions, each built around this presenter.
 */
package com.welvirex.creditReport.ui.creditReport.pay;

import com.welvirex.creditReport.beans.request.ReportTotalReqBean;
import com.welvirex.creditReport.ui.creditReport.contract.ReportTotalContract;
import com.welvirex.creditReport.ui.creditReport.service.ReportTotalApi;

public class ReportTotalPresenter extends ReportTotalContract.ReportTotalPresenter {
    public ReportTotalPresenter(ReportTotalContract.ReportTotalView view) {
        super(new ReportTotalApi(), view);
    }

    @Override
    public void loadReportTotal(ReportTotalReqBean bean) {
        // Loading is shown before subscribe; hideLoading from the complete action follows only a
        // stream that ends without error.
        getView().showLoading();
        schedule(((ReportTotalContract.ReportTotalModel) getModel()).requestReportTotal(bean)).subscribe(ReportTotalSuccessAction.create(this), ReportTotalErrorAction.create(this), ReportTotalCompleteAction.create(this));
    }
}
