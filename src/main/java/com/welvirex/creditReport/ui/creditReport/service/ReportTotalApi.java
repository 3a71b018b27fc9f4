/*
 * Serves as the report-total model; it keeps no state and forwards each request bean to the shared
 * API service's getReportTotal.
 */
package com.welvirex.creditReport.ui.creditReport.service;

import rx.Observable;

import com.welvirex.creditReport.beans.request.ReportTotalReqBean;
import com.welvirex.creditReport.beans.response.ReportTotalRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.creditReport.contract.ReportTotalContract;

public class ReportTotalApi implements ReportTotalContract.ReportTotalModel{
    @Override
    public Observable<ResponseBean<ReportTotalRespBean>> requestReportTotal(ReportTotalReqBean bean) {
        // The Observable is returned untouched; ReportTotalPresenter applies schedule to it and
        // subscribes.
        return ApiServiceFactory.getApiService().getReportTotal(bean);
    }
}
