package com.welvirex.creditReport.ui.me.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.RechargeComfirmReqBean;
import com.welvirex.creditReport.beans.response.RechargeComfirmRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

/**
 * Declares the roles for confirming a recharge: confirmRecharge turns a RechargeComfirmReqBean
 * into an observable wrapped RechargeComfirmRespBean, and the view receives the inner bean through
 * showRechargeConfirm.
 */
public interface RechargeComfirmContract {

    interface RechargeComfirmModel extends BaseModel {

        Observable<ResponseBean<RechargeComfirmRespBean>> confirmRecharge(RechargeComfirmReqBean reqBean);
    }

    interface RechargeComfirmView extends BaseView {

        void showRechargeConfirm(RechargeComfirmRespBean bean);
    }

    abstract class RechargeComfirmPresenter extends BasePresenter<RechargeComfirmModel, RechargeComfirmView> {

        public RechargeComfirmPresenter(RechargeComfirmModel model, RechargeComfirmView view) {
            super(model, view);
        }

        /**
         * Concrete presenters override submitRechargeConfirm, spelled with Confirm as here, not
         * Comfirm as in the type names.
         */
        public abstract void submitRechargeConfirm(RechargeComfirmReqBean reqBean);
    }
}
