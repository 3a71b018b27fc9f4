package com.welvirex.creditReport.ui.me.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.ModifyInfoReqBean;
import com.welvirex.creditReport.beans.response.ModifyInfoRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

/**
 * Declares the roles for submitting changed info and showing the server's ModifyInfoRespBean, with
 * the reply kept in an observable ResponseBean until the presenter unwraps it.
 */
public interface ModifyInfoContract {

    interface ModifyInfoModel extends BaseModel {

        /**
         * Unlike ModifyEntInfoContract, the reply here has its own response type rather than
         * CommonRespBean.
         */
        Observable<ResponseBean<ModifyInfoRespBean>> modifyInfo(ModifyInfoReqBean reqBean);
    }

    interface ModifyInfoView extends BaseView {

        void showModifyInfo(ModifyInfoRespBean bean);
    }

    abstract class ModifyInfoPresenter extends BasePresenter<ModifyInfoModel, ModifyInfoView> {

        public ModifyInfoPresenter(ModifyInfoModel model, ModifyInfoView view) {
            super(model, view);
        }

        public abstract void submitModifyInfo(ModifyInfoReqBean reqBean);
    }
}
