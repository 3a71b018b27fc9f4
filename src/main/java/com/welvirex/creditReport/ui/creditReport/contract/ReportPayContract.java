/*
 * Declares the MVP roles for paying for a report. BasePresenter is parameterised with
 * ReportPayModel and ReportPayView, so a concrete ReportPayPresenter gets both at construction,
 * can call requestReportPay, and can pass the inner ReportPayRespBean to onReportPayResult.
 */
package com.welvirex.creditReport.ui.creditReport.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.ReportPayReqBean;
import com.welvirex.creditReport.beans.response.ReportPayRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

/**
 * View, model and presenter contract for paying for a report.
 */
public interface ReportPayContract {
  interface ReportPayView extends BaseView {
    void onReportPayResult(ReportPayRespBean respBean);
  }
  
  interface ReportPayModel extends BaseModel {
    /**
     * Returns Observable over the whole ResponseBean. Payment inputs travel in ReportPayReqBean.
     */
    Observable<ResponseBean<ReportPayRespBean>> requestReportPay(ReportPayReqBean reqBean);
  }
  
  abstract class ReportPayPresenter extends BasePresenter<ReportPayModel, ReportPayView> {
    /**
     * Both collaborators go straight to BasePresenter; this class stores nothing of its own.
     */
    public ReportPayPresenter(ReportPayModel model, ReportPayView view) {
      super(model, view);
    }
    
    public abstract void payReport(ReportPayReqBean reqBean);
  }
}
