/*
 * Declares the MVP roles for downloading a report, tied together through BasePresenter's generics.
 * A presenter is built from a ReportDownloadModel and a ReportDownloadView, and the types line up
 * so the model's ResponseBean-wrapped result can be unwrapped for the view.
 */
package com.welvirex.creditReport.ui.creditReport.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.ReportDownloadReqBean;
import com.welvirex.creditReport.beans.response.ReportDownloadRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

/**
 * View, model and presenter contract for downloading a report.
 */
public interface ReportDownloadContract {
  interface ReportDownloadView extends BaseView {
    /**
     * The callback's type admits only the unwrapped response bean, not the envelope.
     */
    void onDownloadReportResult(ReportDownloadRespBean respBean);
  }
  
  interface ReportDownloadModel extends BaseModel {
    /**
     * Returns Observable over the whole ResponseBean. All download parameters travel in
     * ReportDownloadReqBean.
     */
    Observable<ResponseBean<ReportDownloadRespBean>> requestDownloadReport(ReportDownloadReqBean reqBean);
  }
  
  abstract class ReportDownloadPresenter extends BasePresenter<ReportDownloadModel, ReportDownloadView> {
    public ReportDownloadPresenter(ReportDownloadModel model, ReportDownloadView view) {
      super(model, view);
    }
    
    /**
     * Takes the request bean as is; concrete presenters choose how the call runs.
     */
    public abstract void downloadReport(ReportDownloadReqBean reqBean);
  }
}
