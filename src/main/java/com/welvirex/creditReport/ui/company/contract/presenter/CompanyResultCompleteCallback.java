/*
 * RxJava completion action for the company result request. When the stream completes, it asks its
 * presenter to hide the loading indicator; instances are made only through the static create
 * factory.
 */
package com.welvirex.creditReport.ui.company.contract.presenter;

import rx.functions.Action0;

final class CompanyResultCompleteCallback implements Action0{
    private final CompanyResultPresenterImpl presenter;

    private CompanyResultCompleteCallback(CompanyResultPresenterImpl presenter){
        this.presenter = presenter;
    }

    public static Action0 create(CompanyResultPresenterImpl presenter){
        return new CompanyResultCompleteCallback(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
