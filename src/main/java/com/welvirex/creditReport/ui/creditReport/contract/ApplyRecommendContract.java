package com.welvirex.creditReport.ui.creditReport.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.ApplyRecommendReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

/**
 * View, model and presenter contract for applying a recommendation.
 */
public interface ApplyRecommendContract {
  interface ApplyRecommendView extends BaseView {
    /**
     * Receives only the inner CommonRespBean of an apply-recommendation request, not the
     * ResponseBean envelope.
     */
    void onApplyRecommendResult(CommonRespBean respBean);
  }
  
  interface ApplyRecommendModel extends BaseModel {
    /**
     * Returns Observable over the full ResponseBean, so whatever calls it sees the envelope that the view
     * never gets.
     */
    Observable<ResponseBean<CommonRespBean>> requestApplyRecommend(ApplyRecommendReqBean reqBean);
  }
  
  abstract class ApplyRecommendPresenter extends BasePresenter<ApplyRecommendModel, ApplyRecommendView> {
    public ApplyRecommendPresenter(ApplyRecommendModel model, ApplyRecommendView view) {
      super(model, view);
    }
    
    /**
     * Implementations get their model and view through BasePresenter's constructor.
     */
    public abstract void applyRecommend(ApplyRecommendReqBean reqBean);
  }
}
