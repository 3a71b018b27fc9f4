package com.welvirex.creditReport.ui.creditReport.service;

import b.h_2;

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
    public h_2<ResponseBean<ReportQueryRespBean>> requestReportQuery(ReportQueryReqBean bean) {
        // Keeps no state. The query bean goes straight to the shared API service, and its h_2 is
        // returned as is.
        return ApiServiceFactory.getApiService().requestReportQuery(bean);
    }
}
