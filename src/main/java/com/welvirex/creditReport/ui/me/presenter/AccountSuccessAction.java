/*
 * Success callback for AccountPresenter that hands the emitted item to the view's showAccount.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action1;

import com.welvirex.creditReport.beans.response.AccountRespBean;

final class AccountSuccessAction implements Action1 {
    private final AccountPresenter presenter;

    private AccountSuccessAction(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Static factory over the private constructor; each call returns a new instance bound to the
     * given presenter.
     */
    public static Action1 create(AccountPresenter presenter) {
        return new AccountSuccessAction(presenter);
    }

    @Override
    public void call(Object responseBean) {
        // Action1 is used raw, so call receives Object and casts it to AccountRespBean before
        // showAccount.
        presenter.getView().showAccount((AccountRespBean)responseBean);
    }
}
