package com.welvirex.creditReport.ui.me.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.LogoutReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

/**
 * Declares the logout flow's roles: the model sends a logout request as an observable server
 * reply, the view is told through onLogout, and a concrete presenter supplies submitLogout.
 */
public interface LogoutContract {

    interface LogoutModel extends BaseModel {

        Observable<ResponseBean<CommonRespBean>> requestLogout(LogoutReqBean reqBean);
    }

    interface LogoutView extends BaseView {

        /**
         * The view takes the bare CommonRespBean, not the ResponseBean wrapper that requestLogout
         * returns.
         */
        void onLogout(CommonRespBean bean);
    }

    abstract class LogoutPresenter extends BasePresenter<LogoutModel, LogoutView> {

        public LogoutPresenter(LogoutModel model, LogoutView view) {
            super(model, view);
        }

        public abstract void submitLogout(LogoutReqBean reqBean);
    }
}
