/*
 * Declares the three sides of the PlanInit request: a Model that supplies an Observable of
 * ResponseBean<PlanInitRespBean>, a View that receives the bare PlanInitRespBean through
 * showPlanInit, and an abstract Presenter built from both.
 */
package com.welvirex.creditReport.ui.vip.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.PlanInitReqBean;
import com.welvirex.creditReport.beans.response.PlanInitRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

/**
 * @描述 mvp PlanInit请求
 */

public interface PlanInitContract {
    interface View extends BaseView {
        void showPlanInit(PlanInitRespBean bean);
    }

    interface Model extends BaseModel {
        /**
         * Returns the call as an Observable without running it. Starting it is left to the caller.
         */
        Observable<ResponseBean<PlanInitRespBean>> requestPlanInit(PlanInitReqBean reqBean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public Presenter(Model model, View view) {
            super(model, view);
        }

        /**
         * Left abstract, so the contract fixes only the request bean a caller passes; how the
         * model is subscribed and the view fed is up to the subclass.
         */
        public abstract void fetchPlanInit(PlanInitReqBean reqBean);
    }
}
