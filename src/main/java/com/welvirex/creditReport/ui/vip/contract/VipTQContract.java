/*
 * Collects the view, model and presenter types for the VipTQ request, so each layer depends only
 * on this contract. The Model yields an Observable of ResponseBean<VipTQRespBean>, while showVipTQ
 * receives the unwrapped VipTQRespBean.
 */
package com.welvirex.creditReport.ui.vip.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.VipTQReqBean;
import com.welvirex.creditReport.beans.response.VipTQRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

/**
 * @描述 mvp VipTQ请求
 */

public interface VipTQContract {
    interface View extends BaseView {
        void showVipTQ(VipTQRespBean bean);
    }

    interface Model extends BaseModel {
        /**
         * Returns the call as an Observable without running it. Starting it is left to the caller.
         */
        Observable<ResponseBean<VipTQRespBean>> requestVipTQ(VipTQReqBean reqBean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public Presenter(Model model, View view) {
            // Hands the model and view to BasePresenter, so both must exist before the presenter
            // is built.
            super(model, view);
        }

        public abstract void fetchVipTQ(VipTQReqBean reqBean);
    }
}
