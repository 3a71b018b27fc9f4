/*
 * RxJava error action for the company result request. It casts the raw Action1 argument to
 * Throwable and forwards it to the presenter's onError; instances are made only through create.
 */
package com.welvirex.creditReport.ui.company.contract.presenter;

import rx.functions.Action1;

final class CompanyResultErrorCallback implements Action1{
    private final CompanyResultPresenterImpl presenter;

    private CompanyResultErrorCallback(CompanyResultPresenterImpl presenter){
        this.presenter = presenter;
    }

    public static Action1 create(CompanyResultPresenterImpl presenter){
        return new CompanyResultErrorCallback(presenter);
    }

    @Override
    public void call(Object error) {
        presenter.onError((Throwable) error);
    }
}
