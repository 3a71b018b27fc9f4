/*
 * Groups the types for the VipConfirm request so the screen, presenter and network layer meet only
 * through these interfaces. The Model's result is wrapped in ResponseBean, while showVipConfirm
 * takes the plain VipConfirmRespBean, so the wrapper has to be removed between them.
 */
package com.welvirex.creditReport.ui.vip.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.VipConfirmReqBean;
import com.welvirex.creditReport.beans.response.VipConfirmRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

/**
 * @描述 mvp VipConfirm请求
 */

public interface VipConfirmContract {
    interface View extends BaseView {
        void showVipConfirm(VipConfirmRespBean bean);
    }

    interface Model extends BaseModel {
        /**
         * Returns the call as an Observable without running it. Starting it is left to the caller.
         */
        Observable<ResponseBean<VipConfirmRespBean>> requestVipConfirm(VipConfirmReqBean reqBean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * Model and view are passed straight to BasePresenter, so neither can be swapped out
         * through this constructor after creation.
         */
        public Presenter(Model model, View view) {
            super(model, view);
        }

        public abstract void fetchVipConfirm(VipConfirmReqBean reqBean);
    }
}
