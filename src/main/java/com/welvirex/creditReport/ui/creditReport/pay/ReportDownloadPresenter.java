/*
 * Requests a report download and routes the result to the view through the three report-download
 * actions, each built around this presenter.
 */
package com.welvirex.creditReport.ui.creditReport.pay;

import com.welvirex.creditReport.beans.request.ReportDownloadReqBean;
import com.welvirex.creditReport.ui.creditReport.contract.ReportDownloadContract;
import com.welvirex.creditReport.ui.creditReport.service.ReportDownloadApi;

/**
 * 报告下载
 */

public class ReportDownloadPresenter extends ReportDownloadContract.ReportDownloadPresenter {

    public ReportDownloadPresenter(ReportDownloadContract.ReportDownloadView view) {
        super(new ReportDownloadApi(), view);
    }

    @Override
    public void downloadReport(ReportDownloadReqBean bean) {
        // On failure RxJava calls only the error action, so the complete action's hideLoading runs
        // only after a stream that ends without error.
        getView().showLoading();
        schedule(((ReportDownloadContract.ReportDownloadModel) getModel()).requestDownloadReport(bean)).subscribe(ReportDownloadSuccessAction.create(this), ReportDownloadErrorAction.create(this), ReportDownloadCompleteAction.create(this));
    }
}
