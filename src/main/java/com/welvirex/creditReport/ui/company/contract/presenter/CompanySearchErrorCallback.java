/*
 * RxJava error action for the company search request. It casts the raw Action1 argument to
 * Throwable and forwards it to the presenter's onError; instances are made only through create.
 */
package com.welvirex.creditReport.ui.company.contract.presenter;

import rx.functions.Action1;

final class CompanySearchErrorCallback implements Action1{
    private final CompanySearchPresenterImpl presenter;

    private CompanySearchErrorCallback(CompanySearchPresenterImpl presenter){
        this.presenter = presenter;
    }

    public static Action1 create(CompanySearchPresenterImpl presenter){
        return new CompanySearchErrorCallback(presenter);
    }

    @Override
    public void call(Object error) {
        presenter.onError((Throwable) error);
    }
}
