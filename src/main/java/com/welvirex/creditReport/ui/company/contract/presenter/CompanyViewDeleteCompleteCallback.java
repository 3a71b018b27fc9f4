/*
 * RxJava completion action for the company view delete request. When the stream completes, it asks
 * its presenter to hide the loading indicator; instances are made only through the static create
 * factory.
 */
package com.welvirex.creditReport.ui.company.contract.presenter;

import rx.functions.Action0;

final class CompanyViewDeleteCompleteCallback implements Action0{
    private final CompanyViewDeletePresenterImpl presenter;

    private CompanyViewDeleteCompleteCallback(CompanyViewDeletePresenterImpl presenter){
        this.presenter = presenter;
    }

    public static Action0 create(CompanyViewDeletePresenterImpl presenter){
        return new CompanyViewDeleteCompleteCallback(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
