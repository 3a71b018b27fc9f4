package com.welvirex.creditReport.ui.creditReport.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.ReportApplyReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

/**
 * View, model and presenter contract for applying for a report.
 */
public interface ReportApplyContract {
  interface ReportApplyView extends BaseView {
    /**
     * Called with the CommonRespBean of a report application, the same response type the
     * recommendation apply uses.
     */
    void onApplyReportResult(CommonRespBean respBean);
  }
  
  interface ReportApplyModel extends BaseModel {
    /**
     * Yields Observable over the ResponseBean envelope. The view side takes only the inner bean.
     */
    Observable<ResponseBean<CommonRespBean>> requestApplyReport(ReportApplyReqBean reqBean);
  }
  
  abstract class ReportApplyPresenter extends BasePresenter<ReportApplyModel, ReportApplyView> {
    public ReportApplyPresenter(ReportApplyModel model, ReportApplyView view) {
      super(model, view);
    }
    
    /**
     * Concrete presenters implement this. Model and view go to BasePresenter in the constructor.
     */
    public abstract void applyReport(ReportApplyReqBean reqBean);
  }
}
