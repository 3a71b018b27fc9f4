package com.welvirex.creditReport.ui.me.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.ModifyEntInfoReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

/**
 * Declares the roles for submitting changed EntInfo data: the model sends a ModifyEntInfoReqBean
 * and returns an observable wrapped CommonRespBean, and the view is told through
 * onEntInfoModified.
 */
public interface ModifyEntInfoContract {

    interface ModifyEntInfoModel extends BaseModel {

        Observable<ResponseBean<CommonRespBean>> modifyEntInfo(ModifyEntInfoReqBean reqBean);
    }

    interface ModifyEntInfoView extends BaseView {

        void onEntInfoModified(CommonRespBean bean);
    }

    abstract class ModifyEntInfoPresenter extends BasePresenter<ModifyEntInfoModel, ModifyEntInfoView> {

        public ModifyEntInfoPresenter(ModifyEntInfoModel model, ModifyEntInfoView view) {
            super(model, view);
        }

        /**
         * Implementations receive the model and view through the constructor above and must supply
         * this single submit operation.
         */
        public abstract void submitEntInfo(ModifyEntInfoReqBean reqBean);
    }
}
