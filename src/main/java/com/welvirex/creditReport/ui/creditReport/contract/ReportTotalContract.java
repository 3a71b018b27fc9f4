package com.welvirex.creditReport.ui.creditReport.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.ReportTotalReqBean;
import com.welvirex.creditReport.beans.response.ReportTotalRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

/**
 * View, model and presenter contract for loading the report totals.
 */
public interface ReportTotalContract {
  interface ReportTotalView extends BaseView {
    /**
     * Receives the report totals as ReportTotalRespBean, without the ResponseBean envelope around
     * it.
     */
    void onReportTotalResult(ReportTotalRespBean respBean);
  }
  
  interface ReportTotalModel extends BaseModel {
    /**
     * Yields Observable over the full ResponseBean. The view callback takes only the inner bean.
     */
    Observable<ResponseBean<ReportTotalRespBean>> requestReportTotal(ReportTotalReqBean reqBean);
  }
  
  abstract class ReportTotalPresenter extends BasePresenter<ReportTotalModel, ReportTotalView> {
    public ReportTotalPresenter(ReportTotalModel model, ReportTotalView view) {
      super(model, view);
    }

    /**
     * Concrete presenters implement this. Model and view are handed to BasePresenter through the
     * constructor.
     */
    public abstract void loadReportTotal(ReportTotalReqBean reqBean);
  }
}
