/*
 * RxJava error action for the company detail request. It casts the raw Action1 argument to
 * Throwable and forwards it to the presenter's onError; instances are made only through create.
 */
package com.welvirex.creditReport.ui.company.contract.presenter;

import rx.functions.Action1;

final class CompanyDetailErrorCallback implements Action1{
    private final CompanyDetailPresenterImpl presenter;

    private CompanyDetailErrorCallback(CompanyDetailPresenterImpl presenter){
        this.presenter = presenter;
    }

    public static Action1 create(CompanyDetailPresenterImpl presenter){
        return new CompanyDetailErrorCallback(presenter);
    }

    @Override
    public void call(Object error) {
        presenter.onError((Throwable) error);
    }
}
