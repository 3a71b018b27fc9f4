/*
 * Groups the three roles of the ValidCode step. The model maps a ValidCodeReqBean to an Observable
 * of a wrapped CommonRespBean. The view is handed that bean to show the outcome. The presenter
 * binds one model to one view.
 */
package com.welvirex.creditReport.ui.login.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.ValidCodeReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

public interface ValidCodeContract {

    interface ValidCodeModel extends BaseModel {

        Observable<ResponseBean<CommonRespBean>> requestValidCode(ValidCodeReqBean params);
    }

    interface ValidCodeView extends BaseView {

        void showValidCodeResult(CommonRespBean bean);
    }

    abstract class ValidCodePresenter extends BasePresenter<ValidCodeModel, ValidCodeView> {

        public ValidCodePresenter(ValidCodeModel model, ValidCodeView view) {
            super(model, view);
        }

        /**
         * Concrete presenters implement this to start the ValidCode request from the given bean.
         */
        public abstract void submitValidCode(ValidCodeReqBean bean);
    }
}
