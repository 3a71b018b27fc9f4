/*
 * RxJava completion action for the company search request. When the stream completes, it asks its
 * presenter to hide the loading indicator; instances are made only through the static create
 * factory.
 */
package com.welvirex.creditReport.ui.company.contract.presenter;

import rx.functions.Action0;

final class CompanySearchCompleteCallback implements Action0{
    private final CompanySearchPresenterImpl presenter;

    private CompanySearchCompleteCallback(CompanySearchPresenterImpl presenter){
        this.presenter = presenter;
    }

    public static Action0 create(CompanySearchPresenterImpl presenter){
        return new CompanySearchCompleteCallback(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
