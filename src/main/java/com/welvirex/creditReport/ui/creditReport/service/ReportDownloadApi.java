package com.welvirex.creditReport.ui.creditReport.service;

import rx.Observable;

import com.welvirex.creditReport.beans.request.ReportDownloadReqBean;
import com.welvirex.creditReport.beans.response.ReportDownloadRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.creditReport.contract.ReportDownloadContract;

/**
 * 报告下载
 */

public class ReportDownloadApi implements ReportDownloadContract.ReportDownloadModel {
    @Override
    public Observable<ResponseBean<ReportDownloadRespBean>> requestDownloadReport(ReportDownloadReqBean bean) {
        // Keeps no state. The download bean goes straight to the shared API service, and the
        // resulting Observable is returned as is.
        return ApiServiceFactory.getApiService().downloadReport(bean);
    }
}
