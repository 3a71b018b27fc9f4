/*
 * Groups the three roles of the ValidAccount step. Unlike most sibling steps, it returns its own
 * ValidAccountRespBean rather than a CommonRespBean. The model wraps that bean in an Observable.
 * The view receives the bean. The presenter pairs one model with one view.
 */
package com.welvirex.creditReport.ui.login.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.ValidAccountReqBean;
import com.welvirex.creditReport.beans.response.ValidAccountRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

public interface ValidAccountContract {

    interface ValidAccountModel extends BaseModel {

        Observable<ResponseBean<ValidAccountRespBean>> requestValidAccount(ValidAccountReqBean params);
    }

    interface ValidAccountView extends BaseView {

        void showValidAccountResult(ValidAccountRespBean bean);
    }

    abstract class ValidAccountPresenter extends BasePresenter<ValidAccountModel, ValidAccountView> {

        public ValidAccountPresenter(ValidAccountModel model, ValidAccountView view) {
            super(model, view);
        }

        /**
         * Concrete presenters implement this to start the ValidAccount request from the given
         * bean.
         */
        public abstract void submitValidAccount(ValidAccountReqBean bean);
    }
}
