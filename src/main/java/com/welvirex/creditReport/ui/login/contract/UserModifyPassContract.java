/*
 * Groups the three roles of the UserModifyPass step. The model maps a UserModifyPassReqBean to an
 * Observable of a wrapped CommonRespBean. The view is handed that bean to show the outcome. The
 * presenter binds one model to one view through BasePresenter.
 */
package com.welvirex.creditReport.ui.login.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.UserModifyPassReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

public interface UserModifyPassContract {

    interface UserModifyPassModel extends BaseModel {

        Observable<ResponseBean<CommonRespBean>> requestUserModifyPass(UserModifyPassReqBean params);
    }

    interface UserModifyPassView extends BaseView {

        void showUserModifyPassResult(CommonRespBean bean);
    }

    abstract class UserModifyPassPresenter extends BasePresenter<UserModifyPassModel, UserModifyPassView> {

        public UserModifyPassPresenter(UserModifyPassModel model, UserModifyPassView view) {
            super(model, view);
        }

        /**
         * Concrete presenters implement this to start the UserModifyPass request from the given
         * bean.
         */
        public abstract void submitUserModifyPass(UserModifyPassReqBean bean);
    }
}
