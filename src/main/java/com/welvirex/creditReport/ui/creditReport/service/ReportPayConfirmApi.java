package com.welvirex.creditReport.ui.creditReport.service;

import rx.Observable;

import com.welvirex.creditReport.beans.request.ReportPayConfirmReqBean;
import com.welvirex.creditReport.beans.response.ReportPayConfirmRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.creditReport.contract.ReportPayConfirmContract;

/**
 * 报告支付确认
 */

public class ReportPayConfirmApi implements ReportPayConfirmContract.ReportPayConfirmModel {
    @Override
    public Observable<ResponseBean<ReportPayConfirmRespBean>> requestReportPayConfirm(ReportPayConfirmReqBean bean) {
        // Keeps no state. The confirm bean goes straight to the shared API service, and the
        // resulting Observable is returned as is.
        return ApiServiceFactory.getApiService().queryReportPay(bean);
    }
}
