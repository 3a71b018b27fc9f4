/*
 * Presenter for the account screen: loadAccount shows loading, asks AccountApi for the account
 * observable, wraps it with schedule and subscribes success, error and completion callbacks.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.Observable;

import com.welvirex.creditReport.beans.request.AccountReqBean;
import com.welvirex.creditReport.beans.response.AccountRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.me.contract.AccountContract;
import com.welvirex.creditReport.ui.me.api.AccountApi;

public class AccountPresenter
        extends AccountContract.AccountPresenter {

    public AccountPresenter(AccountContract.AccountView view) {
        // Each presenter builds its own AccountApi and passes it with the view to the contract
        // base class.
        super(new AccountApi(), view);
    }

    @Override
    public void loadAccount(AccountReqBean accountReqBean) {
        // Loading is shown before the request; under Rx rules only a normal finish reaches
        // ReportCompleteAction, while a failure goes to ReportErrorAction instead.
        getView().showLoading();
        // getModel is cast to AccountModel to reach fetchAccount.
        Observable<ResponseBean<AccountRespBean>> accountObservable = ((AccountContract.AccountModel) getModel()).fetchAccount(accountReqBean);
        schedule(accountObservable)
                .subscribe(AccountSuccessAction.create(this),
                        ReportErrorAction.create(this),
                        ReportCompleteAction.create(this));
    }
}
