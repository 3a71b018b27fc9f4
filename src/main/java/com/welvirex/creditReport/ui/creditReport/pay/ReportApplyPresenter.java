/*
 * Submits a report application and routes its result to the view: loading is shown, the model's
 * Observable is passed through schedule, then subscribed with the three report-apply actions.
 */
package com.welvirex.creditReport.ui.creditReport.pay;

import com.welvirex.creditReport.beans.request.ReportApplyReqBean;
import com.welvirex.creditReport.ui.creditReport.contract.ReportApplyContract;
import com.welvirex.creditReport.ui.creditReport.service.ReportApplyApi;

/**
 * 报告申请
 */

public class ReportApplyPresenter extends ReportApplyContract.ReportApplyPresenter {

    public ReportApplyPresenter(ReportApplyContract.ReportApplyView view) {
        // ReportApplyApi is the model here, so the cast to ReportApplyModel in applyReport holds.
        super(new ReportApplyApi(), view);
    }

    @Override
    public void applyReport(ReportApplyReqBean bean) {
        getView().showLoading();
        schedule(((ReportApplyContract.ReportApplyModel) getModel()).requestApplyReport(bean)).subscribe(ReportApplySuccessAction.create(this), ReportApplyErrorAction.create(this), ReportApplyCompleteAction.create(this));
    }
}
