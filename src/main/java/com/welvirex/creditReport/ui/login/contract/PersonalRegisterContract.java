/*
 * Groups the three roles of the PersonalRegister step. The model maps a PersonalRegisterReqBean to
 * an Observable of a wrapped CommonRespBean. The view is handed that bean to show the outcome. The
 * presenter binds one model to one view through BasePresenter.
 */
package com.welvirex.creditReport.ui.login.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.PersonalRegisterReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

public interface PersonalRegisterContract {

    interface PersonalRegisterModel extends BaseModel {

        Observable<ResponseBean<CommonRespBean>> requestPersonalRegister(PersonalRegisterReqBean params);
    }

    interface PersonalRegisterView extends BaseView {

        void showPersonalRegisterResult(CommonRespBean bean);
    }

    abstract class PersonalRegisterPresenter extends BasePresenter<PersonalRegisterModel, PersonalRegisterView> {

        public PersonalRegisterPresenter(PersonalRegisterModel model, PersonalRegisterView view) {
            super(model, view);
        }

        /**
         * Concrete presenters implement this to start the PersonalRegister request from the given
         * bean.
         */
        public abstract void submitPersonalRegister(PersonalRegisterReqBean bean);
    }
}
