/*
 * RxJava error action for the company search delete request. It casts the raw Action1 argument to
 * Throwable and forwards it to the presenter's onError; instances are made only through the static
 * create factory.
 */
package com.welvirex.creditReport.ui.company.contract.presenter;

import rx.functions.Action1;

final class CompanySearchDeleteErrorCallback implements Action1{
    private final CompanySearchDeletePresenterImpl presenter;

    private CompanySearchDeleteErrorCallback(CompanySearchDeletePresenterImpl presenter){
        this.presenter = presenter;
    }

    public static Action1 create(CompanySearchDeletePresenterImpl presenter){
        return new CompanySearchDeleteErrorCallback(presenter);
    }

    @Override
    public void call(Object error) {
        presenter.onError((Throwable) error);
    }
}
