package com.welvirex.creditReport.ui.creditReport.service;

import rx.Observable;

import com.welvirex.creditReport.beans.request.ReportPayReqBean;
import com.welvirex.creditReport.beans.response.ReportPayRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.creditReport.contract.ReportPayContract;

/**
 * 报告支付
 */

public class ReportPayApi implements ReportPayContract.ReportPayModel {


    @Override
    public Observable<ResponseBean<ReportPayRespBean>> requestReportPay(ReportPayReqBean reportPayReqBean) {
        // Keeps no state. The pay bean goes straight to the shared API service, and the resulting
        // Observable is returned as is.
        return ApiServiceFactory.getApiService().payReport(reportPayReqBean);
    }
}
