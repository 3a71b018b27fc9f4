/*
 * Declares the model, view and presenter roles for business authentication data, binding them
 * through BasePresenter's generic parameters so a subclass can only pair a BusinessAuthModel with
 * a BusinessAuthView.
 */
package com.welvirex.creditReport.ui.me.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.BusinessAuthReqBean;
import com.welvirex.creditReport.beans.response.BusinessAuthRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

public interface BusinessAuthContract {

    interface BusinessAuthModel extends BaseModel {

        Observable<ResponseBean<BusinessAuthRespBean>> fetchBusinessAuth(BusinessAuthReqBean reqBean);
    }

    interface BusinessAuthView extends BaseView {

        void showBusinessAuth(BusinessAuthRespBean bean);
    }

    abstract class BusinessAuthPresenter extends BasePresenter<BusinessAuthModel, BusinessAuthView> {

        public BusinessAuthPresenter(BusinessAuthModel model, BusinessAuthView view) {
            super(model, view);
        }

        /**
         * Subclasses decide how the request reaches fetchBusinessAuth and how the unwrapped result
         * reaches showBusinessAuth.
         */
        public abstract void loadBusinessAuth(BusinessAuthReqBean reqBean);
    }
}
