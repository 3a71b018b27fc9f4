/*
 * Runs a report query: loading is shown, the model's Observable passes through schedule, and the
 * result is routed by the three report-query actions.
 */
package com.welvirex.creditReport.ui.creditReport.pay;

import com.welvirex.creditReport.beans.request.ReportQueryReqBean;
import com.welvirex.creditReport.ui.creditReport.contract.ReportQueryContract;
import com.welvirex.creditReport.ui.creditReport.service.ReportQueryApi;

/**
 * 查询报告
 */

public class ReportQueryPresenter extends ReportQueryContract.ReportQueryPresenter {

    public ReportQueryPresenter(ReportQueryContract.ReportQueryView view) {
        // ReportQueryApi is the model, so the cast to ReportQueryModel in queryReport holds.
        super(new ReportQueryApi(), view);
    }

    @Override
    public void queryReport(ReportQueryReqBean bean) {
        getView().showLoading();
        schedule(((ReportQueryContract.ReportQueryModel) getModel()).requestReportQuery(bean)).subscribe(ReportQuerySuccessAction.create(this), ReportQueryErrorAction.create(this), ReportQueryCompleteAction.create(this));
    }
}
