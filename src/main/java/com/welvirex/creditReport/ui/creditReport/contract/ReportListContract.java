package com.welvirex.creditReport.ui.creditReport.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.ReportListReqBean;
import com.welvirex.creditReport.beans.response.ReportListRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

/**
 * View, model and presenter contract for loading the report list.
 */
public interface ReportListContract {
  interface ReportListView extends BaseView {
    /**
     * Receives the report list as a bare ReportListRespBean, without its ResponseBean wrapper.
     */
    void onReportListResult(ReportListRespBean respBean);
  }
  
  interface ReportListModel extends BaseModel {
    /**
     * The model returns Observable over the ResponseBean envelope. Paging or filters, if any, travel in
     * ReportListReqBean.
     */
    Observable<ResponseBean<ReportListRespBean>> requestReportList(ReportListReqBean reqBean);
  }
  
  abstract class ReportListPresenter extends BasePresenter<ReportListModel, ReportListView> {
    public ReportListPresenter(ReportListModel model, ReportListView view) {
      super(model, view);
    }
    
    /**
     * Concrete presenters implement this. Model and view reach BasePresenter via the constructor.
     */
    public abstract void loadReportList(ReportListReqBean reqBean);
  }
}
