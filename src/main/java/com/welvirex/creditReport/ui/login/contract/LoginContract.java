/*
 * Groups the three roles of the Login step. The model turns a LoginReqBean into an Observable of a
 * wrapped UserInfoRespBean. The view receives that bean. The presenter pairs one model with one
 * view.
 */
package com.welvirex.creditReport.ui.login.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.LoginReqBean;
import com.welvirex.creditReport.beans.response.UserInfoRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

public interface LoginContract {

    interface LoginModel extends BaseModel {

        Observable<ResponseBean<UserInfoRespBean>> requestLogin(LoginReqBean params);
    }

    interface LoginView extends BaseView {

        void showLoginResult(UserInfoRespBean bean);
    }

    abstract class LoginPresenter extends BasePresenter<LoginModel, LoginView> {

        public LoginPresenter(LoginModel model, LoginView view) {
            super(model, view);
        }

        /**
         * Concrete presenters implement this to start the Login request from the given bean.
         */
        public abstract void submitLogin(LoginReqBean bean);
    }
}
