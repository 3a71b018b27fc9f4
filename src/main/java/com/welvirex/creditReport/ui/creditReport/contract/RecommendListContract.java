package com.welvirex.creditReport.ui.creditReport.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.RecommendListReqBean;
import com.welvirex.creditReport.beans.response.RecommendListRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

/**
 * View, model and presenter contract for loading the recommendation list.
 */
public interface RecommendListContract {
  interface RecommendListView extends BaseView {
    /**
     * Receives the recommendation list result as a bare RecommendListRespBean, without the
     * ResponseBean wrapper.
     */
    void onRecommendListResult(RecommendListRespBean respBean);
  }
  
  interface RecommendListModel extends BaseModel {
    /**
     * The model exposes the whole ResponseBean inside Observable. The list request parameters come
     * entirely from RecommendListReqBean.
     */
    Observable<ResponseBean<RecommendListRespBean>> requestRecommendList(RecommendListReqBean reqBean);
  }
  
  abstract class RecommendListPresenter extends BasePresenter<RecommendListModel, RecommendListView> {
    public RecommendListPresenter(RecommendListModel model, RecommendListView view) {
      super(model, view);
    }
    
    /**
     * Concrete presenters implement this. Model and view reach BasePresenter through the
     * constructor.
     */
    public abstract void loadRecommendList(RecommendListReqBean reqBean);
  }
}
