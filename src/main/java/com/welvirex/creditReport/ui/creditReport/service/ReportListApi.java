package com.welvirex.creditReport.ui.creditReport.service;

import rx.Observable;

import com.welvirex.creditReport.beans.request.ReportListReqBean;
import com.welvirex.creditReport.beans.response.ReportListRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.creditReport.contract.ReportListContract;

/**
 * 报告列表
 */

public class ReportListApi implements ReportListContract.ReportListModel {
    @Override
    public Observable<ResponseBean<ReportListRespBean>> requestReportList(ReportListReqBean bean) {
        // Keeps no state. The bean goes straight to the shared API service, and its Observable is
        // returned as is.
        return ApiServiceFactory.getApiService().listReport(bean);
    }
}
