/*
 * Groups the three roles of the PersonalAuth step. The model maps a PersonalAuthReqBean to an
 * Observable of a wrapped CommonRespBean. The view is handed that bean to show the outcome. The
 * presenter binds one model to one view.
 */
package com.welvirex.creditReport.ui.login.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.PersonalAuthReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

public interface PersonalAuthContract {

    interface PersonalAuthModel extends BaseModel {

        Observable<ResponseBean<CommonRespBean>> requestPersonalAuth(PersonalAuthReqBean params);
    }

    interface PersonalAuthView extends BaseView {

        void showPersonalAuthResult(CommonRespBean bean);
    }

    abstract class PersonalAuthPresenter extends BasePresenter<PersonalAuthModel, PersonalAuthView> {

        public PersonalAuthPresenter(PersonalAuthModel model, PersonalAuthView view) {
            super(model, view);
        }

        /**
         * Concrete presenters implement this to start the PersonalAuth request from the given
         * bean.
         */
        public abstract void submitPersonalAuth(PersonalAuthReqBean bean);
    }
}
