/*
 * Pairs a view, a model and an abstract presenter for querying a subscription order's payment
 * result. Submit sends a VipConfirmReqBean, and the view receives a VipConfirmRespBean.
 */
package com.welvirex.creditReport.ui.bidding.contract;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.VipConfirmReqBean;
import com.welvirex.creditReport.beans.response.VipConfirmRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

import rx.Observable;

/**
 * @描述 mvp 订阅支付结果查询请求
 */

public interface VipConfirmContract {
    interface VipConfirmView extends BaseView {
        void onSuccess(VipConfirmRespBean bean);
    }

    interface VipConfirmModel extends BaseModel {
        /**
         * VipConfirmService maps this call to confirmSubOrder and hands the Observable back
         * unsubscribed.
         */
        Observable<ResponseBean<VipConfirmRespBean>> request(VipConfirmReqBean reqBean);
    }

    abstract class VipConfirmPresenter extends BasePresenter<VipConfirmModel, VipConfirmView> {
        public VipConfirmPresenter(VipConfirmModel model, VipConfirmView view) {
            super(model, view);
        }

        public abstract void submit(VipConfirmReqBean reqBean);
    }
}
