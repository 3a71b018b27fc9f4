/*
 * Groups the three roles of the EntAuth step. The model turns an EntAuthReqBean into an Observable
 * of a wrapped CommonRespBean. The view receives that bean to show the result. The presenter joins
 * one model to one view.
 */
package com.welvirex.creditReport.ui.login.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.EntAuthReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

public interface EntAuthContract {

    interface EntAuthModel extends BaseModel {

        Observable<ResponseBean<CommonRespBean>> requestEntAuth(EntAuthReqBean params);
    }

    interface EntAuthView extends BaseView {

        void showEntAuthResult(CommonRespBean bean);
    }

    abstract class EntAuthPresenter extends BasePresenter<EntAuthModel, EntAuthView> {

        public EntAuthPresenter(EntAuthModel model, EntAuthView view) {
            super(model, view);
        }

        /**
         * Concrete presenters implement this to start the EntAuth request from the given bean.
         */
        public abstract void submitEntAuth(EntAuthReqBean bean);
    }
}
