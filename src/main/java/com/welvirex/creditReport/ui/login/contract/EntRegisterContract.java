/*
 * Groups the three roles of the EntRegister step. The model maps an EntRegisterReqBean to an
 * Observable of a wrapped CommonRespBean. The view is given that bean to show the outcome. The
 * presenter binds one model to one view.
 */
package com.welvirex.creditReport.ui.login.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.EntRegisterReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

public interface EntRegisterContract {

    interface EntRegisterModel extends BaseModel {

        Observable<ResponseBean<CommonRespBean>> requestEntRegister(EntRegisterReqBean params);
    }

    interface EntRegisterView extends BaseView {

        void showEntRegisterResult(CommonRespBean bean);
    }

    abstract class EntRegisterPresenter extends BasePresenter<EntRegisterModel, EntRegisterView> {

        public EntRegisterPresenter(EntRegisterModel model, EntRegisterView view) {
            super(model, view);
        }

        /**
         * Concrete presenters implement this to start the EntRegister request from the given bean.
         */
        public abstract void submitEntRegister(EntRegisterReqBean bean);
    }
}
