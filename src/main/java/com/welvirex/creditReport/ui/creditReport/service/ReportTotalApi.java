package com.welvirex.creditReport.ui.creditReport.service;

import b.h_2;

import com.welvirex.creditReport.beans.request.ReportTotalReqBean;
import com.welvirex.creditReport.beans.response.ReportTotalRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.creditReport.contract.ReportTotalContract;

/**
 * Model for the report-total call. It keeps no state and passes the bean unchanged to the shared
 * API service.
 */
public class ReportTotalApi implements ReportTotalContract.ReportTotalModel{
    @Override
    public h_2<ResponseBean<ReportTotalRespBean>> requestReportTotal(ReportTotalReqBean bean) {
        return ApiServiceFactory.getApiService().requestReportTotal(bean);
    }
}
