/*
 * Groups the three roles of the EntLogin step. The model turns an EntLoginReqBean into an
 * Observable of a wrapped UserInfoRespBean. The view receives that bean. The presenter pairs one
 * model with one view.
 */
package com.welvirex.creditReport.ui.login.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.EntLoginReqBean;
import com.welvirex.creditReport.beans.response.UserInfoRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

public interface EntLoginContract {

    interface EntLoginModel extends BaseModel {

        Observable<ResponseBean<UserInfoRespBean>> requestEntLogin(EntLoginReqBean params);
    }

    interface EntLoginView extends BaseView {

        void showEntLoginResult(UserInfoRespBean bean);
    }

    abstract class EntLoginPresenter extends BasePresenter<EntLoginModel, EntLoginView> {

        public EntLoginPresenter(EntLoginModel model, EntLoginView view) {
            super(model, view);
        }

        /**
         * Concrete presenters implement this to start the EntLogin request from the given bean.
         */
        public abstract void submitEntLogin(EntLoginReqBean bean);
    }
}
