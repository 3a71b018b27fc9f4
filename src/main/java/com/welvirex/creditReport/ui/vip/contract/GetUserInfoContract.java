/*
 * Ties together the view, model and presenter types for the user-info request, so each side
 * depends only on this contract. The Model answers with an Observable of ResponseBean, while
 * showUserInfo takes the bare response bean, so whatever connects them has to unwrap it.
 */
package com.welvirex.creditReport.ui.vip.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.GetUserInfoReqBean;
import com.welvirex.creditReport.beans.response.GetUserInfoRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

/**
 * @描述 mvp获取用户信息
 */

public interface GetUserInfoContract {
    interface View extends BaseView {
        void showUserInfo(GetUserInfoRespBean bean);
    }

    interface Model extends BaseModel {
        /**
         * Returns the call as an Observable without running it. Starting it is left to the caller.
         */
        Observable<ResponseBean<GetUserInfoRespBean>> requestUserInfo(GetUserInfoReqBean reqBean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * Both collaborators go to BasePresenter at creation, so a concrete presenter needs a
         * model and a view up front.
         */
        public Presenter(Model model, View view) {
            super(model, view);
        }

        public abstract void fetchUserInfo(GetUserInfoReqBean reqBean);
    }
}
