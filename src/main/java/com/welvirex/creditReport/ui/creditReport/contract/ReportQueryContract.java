/*
 * Declares the MVP roles for querying a report, bound by BasePresenter's generics to
 * ReportQueryModel and ReportQueryView. The model's Observable carries the ResponseBean envelope,
 * while the view callback accepts only the ReportQueryRespBean inside it.
 */
package com.welvirex.creditReport.ui.creditReport.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.ReportQueryReqBean;
import com.welvirex.creditReport.beans.response.ReportQueryRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

/**
 * View, model and presenter contract for querying a report.
 */
public interface ReportQueryContract {
  interface ReportQueryView extends BaseView {
    /**
     * The only view-side entry point for a query result; any other view behaviour comes from
     * BaseView.
     */
    void onReportQueryResult(ReportQueryRespBean respBean);
  }
  
  interface ReportQueryModel extends BaseModel {
    /**
     * The model returns Observable over the ResponseBean envelope. Query inputs travel in
     * ReportQueryReqBean.
     */
    Observable<ResponseBean<ReportQueryRespBean>> requestReportQuery(ReportQueryReqBean reqBean);
  }
  
  abstract class ReportQueryPresenter extends BasePresenter<ReportQueryModel, ReportQueryView> {
    public ReportQueryPresenter(ReportQueryModel model, ReportQueryView view) {
      super(model, view);
    }
    
    public abstract void queryReport(ReportQueryReqBean reqBean);
  }
}
