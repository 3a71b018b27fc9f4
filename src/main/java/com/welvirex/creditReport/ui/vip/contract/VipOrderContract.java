/*
 * Declares the view, model and presenter sides of the VipOrder request. The Model returns the
 * request as an Observable of ResponseBean<VipOrderRespBean>, and the View's showVipOrder accepts
 * only the inner VipOrderRespBean.
 */
package com.welvirex.creditReport.ui.vip.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.VipOrderReqBean;
import com.welvirex.creditReport.beans.response.VipOrderRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

/**
 * @描述 mvp VipOrder请求
 */

public interface VipOrderContract {
    interface View extends BaseView {
        void showVipOrder(VipOrderRespBean bean);
    }

    interface Model extends BaseModel {
        /**
         * Returns the call as an Observable without running it. Starting it is left to the caller.
         */
        Observable<ResponseBean<VipOrderRespBean>> requestVipOrder(VipOrderReqBean reqBean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public Presenter(Model model, View view) {
            super(model, view);
        }

        /**
         * Abstract here; a concrete presenter supplies the body that takes the VipOrderReqBean and
         * drives the model and view it was built with.
         */
        public abstract void fetchVipOrder(VipOrderReqBean reqBean);
    }
}
