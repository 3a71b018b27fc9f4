package com.welvirex.creditReport.ui.me.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.RechargeReqBean;
import com.welvirex.creditReport.beans.response.RechargeRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

/**
 * Declares the roles for requesting a recharge: requestRecharge yields an observable wrapped
 * RechargeRespBean for a RechargeReqBean, and the view shows the inner bean through showRecharge.
 */
public interface RechargeContract {

    interface RechargeModel extends BaseModel {

        Observable<ResponseBean<RechargeRespBean>> requestRecharge(RechargeReqBean reqBean);
    }

    interface RechargeView extends BaseView {

        void showRecharge(RechargeRespBean bean);
    }

    abstract class RechargePresenter extends BasePresenter<RechargeModel, RechargeView> {

        public RechargePresenter(RechargeModel model, RechargeView view) {
            super(model, view);
        }

        /**
         * The presenter method is named loadRecharge although the model call is requestRecharge;
         * implementations link the two.
         */
        public abstract void loadRecharge(RechargeReqBean reqBean);
    }
}
