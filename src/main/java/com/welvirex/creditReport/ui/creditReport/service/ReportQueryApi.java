package com.welvirex.creditReport.ui.creditReport.service;

import rx.Observable;

import com.welvirex.creditReport.beans.request.ReportQueryReqBean;
import com.welvirex.creditReport.beans.response.ReportQueryRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.creditReport.contract.ReportQueryContract;

/**
 * 查询报告
 */

public class ReportQueryApi implements ReportQueryContract.ReportQueryModel {
    @Override
    public Observable<ResponseBean<ReportQueryRespBean>> requestReportQuery(ReportQueryReqBean bean) {
        // Keeps no state. The query bean goes straight to the shared API service, and its Observable is
        // returned as is.
        return ApiServiceFactory.getApiService().searchReport(bean);
    }
}
