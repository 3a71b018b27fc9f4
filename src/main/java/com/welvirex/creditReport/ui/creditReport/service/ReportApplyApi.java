package com.welvirex.creditReport.ui.creditReport.service;

import rx.Observable;

import com.welvirex.creditReport.beans.request.ReportApplyReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.creditReport.contract.ReportApplyContract;

/**
 * 报告申请
 */

public class ReportApplyApi implements ReportApplyContract.ReportApplyModel {
    @Override
    public Observable<ResponseBean<CommonRespBean>> requestApplyReport(ReportApplyReqBean bean) {
        // Keeps no state. The bean goes straight to the shared API service, and its Observable is
        // returned as is.
        return ApiServiceFactory.getApiService().applyReport(bean);
    }
}
