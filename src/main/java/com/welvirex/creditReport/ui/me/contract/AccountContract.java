/*
 * Declares the model, view and presenter roles for loading account data; a concrete presenter
 * receives its model and view through the constructor and the base presenter.
 */
package com.welvirex.creditReport.ui.me.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.AccountReqBean;
import com.welvirex.creditReport.beans.response.AccountRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

public interface AccountContract {

    interface AccountModel extends BaseModel {

        /**
         * Returns the reply still wrapped in ResponseBean, while showAccount takes the bare
         * AccountRespBean, so the presenter has to unwrap it.
         */
        Observable<ResponseBean<AccountRespBean>> fetchAccount(AccountReqBean reqBean);
    }

    interface AccountView extends BaseView {

        void showAccount(AccountRespBean bean);
    }

    abstract class AccountPresenter extends BasePresenter<AccountModel, AccountView> {

        public AccountPresenter(AccountModel model, AccountView view) {
            super(model, view);
        }

        public abstract void loadAccount(AccountReqBean reqBean);
    }
}
