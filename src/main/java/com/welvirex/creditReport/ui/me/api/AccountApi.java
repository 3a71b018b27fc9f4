/*
 * Model for the account screen: fetchAccount hands its request bean to the shared API service's
 * getAccountLog and returns that observable unchanged, leaving subscription and threading to the
 * caller.
 */
package com.welvirex.creditReport.ui.me.api;

import rx.Observable;

import com.welvirex.creditReport.beans.request.AccountReqBean;
import com.welvirex.creditReport.beans.response.AccountRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.me.contract.AccountContract;

public class AccountApi implements AccountContract.AccountModel{
    @Override
    public Observable<ResponseBean<AccountRespBean>> fetchAccount(AccountReqBean accountReqBean) {
        // The service is looked up through ApiServiceFactory on every call rather than kept in a
        // field.
        return ApiServiceFactory.getApiService().getAccountLog(accountReqBean);
    }
}
