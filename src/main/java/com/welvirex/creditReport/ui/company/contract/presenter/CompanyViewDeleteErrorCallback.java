/*
 * RxJava error action for the company view delete request. It casts the raw Action1 argument to
 * Throwable and forwards it to the presenter's onError; instances are made only through the static
 * create factory.
 */
package com.welvirex.creditReport.ui.company.contract.presenter;

import rx.functions.Action1;

final class CompanyViewDeleteErrorCallback implements Action1{
    private final CompanyViewDeletePresenterImpl presenter;

    private CompanyViewDeleteErrorCallback(CompanyViewDeletePresenterImpl presenter){
        this.presenter = presenter;
    }

    public static Action1 create(CompanyViewDeletePresenterImpl presenter){
        return new CompanyViewDeleteErrorCallback(presenter);
    }

    @Override
    public void call(Object error) {
        presenter.onError((Throwable) error);
    }
}
