package com.welvirex.creditReport.ui.creditReport.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.ReportPayConfirmReqBean;
import com.welvirex.creditReport.beans.response.ReportPayConfirmRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

/**
 * View, model and presenter contract for confirming a report payment.
 */
public interface ReportPayConfirmContract {
  interface ReportPayConfirmView extends BaseView {
    /**
     * Receives the payment confirmation result as ReportPayConfirmRespBean, a different type from
     * the one ReportPayContract uses for the payment step.
     */
    void onReportPayConfirmResult(ReportPayConfirmRespBean respBean);
  }
  
  interface ReportPayConfirmModel extends BaseModel {
    /**
     * Yields Observable over the ResponseBean envelope. The view callback gets only the inner bean.
     */
    Observable<ResponseBean<ReportPayConfirmRespBean>> requestReportPayConfirm(ReportPayConfirmReqBean reqBean);
  }
  
  abstract class ReportPayConfirmPresenter extends BasePresenter<ReportPayConfirmModel, ReportPayConfirmView> {
    public ReportPayConfirmPresenter(ReportPayConfirmModel model, ReportPayConfirmView view) {
      super(model, view);
    }
    
    /**
     * Concrete presenters implement this. Model and view go to BasePresenter in the constructor.
     */
    public abstract void confirmReportPay(ReportPayConfirmReqBean reqBean);
  }
}
