/*
 * Loads the report list: the view shows loading, then the model's request Observable goes through
 * schedule and is subscribed with the three report-list actions.
 */
package com.welvirex.creditReport.ui.creditReport.pay;

import com.welvirex.creditReport.beans.request.ReportListReqBean;
import com.welvirex.creditReport.ui.creditReport.contract.ReportListContract;
import com.welvirex.creditReport.ui.creditReport.service.ReportListApi;

/**
 * 报告列表
 */

public class ReportListPresenter extends ReportListContract.ReportListPresenter {

    public ReportListPresenter(ReportListContract.ReportListView view) {
        // ReportListApi is the model, which the cast to ReportListModel in loadReportList relies
        // on.
        super(new ReportListApi(), view);
    }

    @Override
    public void loadReportList(ReportListReqBean bean) {
        getView().showLoading();
        schedule(((ReportListContract.ReportListModel) getModel()).requestReportList(bean)).subscribe(ReportListSuccessAction.create(this), ReportListErrorAction.create(this), ReportListCompleteAction.create(this));
    }
}
