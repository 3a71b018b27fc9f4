/*
 * RxJava error action for the company view request. It casts the raw Action1 argument to Throwable
 * and forwards it to the presenter's onError; instances are made only through create.
 */
package com.welvirex.creditReport.ui.company.contract.presenter;

import rx.functions.Action1;

final class CompanyViewErrorCallback implements Action1{
    private final CompanyViewPresenterImpl presenter;

    private CompanyViewErrorCallback(CompanyViewPresenterImpl presenter){
        this.presenter = presenter;
    }

    public static Action1 create(CompanyViewPresenterImpl presenter){
        return new CompanyViewErrorCallback(presenter);
    }

    @Override
    public void call(Object error) {
        presenter.onError((Throwable) error);
    }
}
