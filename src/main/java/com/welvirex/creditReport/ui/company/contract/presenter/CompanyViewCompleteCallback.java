/*
 * RxJava completion action for the company view request. When the stream completes, it asks its
 * presenter to hide the loading indicator; instances are made only through the static create
 * factory.
 */
package com.welvirex.creditReport.ui.company.contract.presenter;

import rx.functions.Action0;

final class CompanyViewCompleteCallback implements Action0{
    private final CompanyViewPresenterImpl presenter;

    private CompanyViewCompleteCallback(CompanyViewPresenterImpl presenter){
        this.presenter = presenter;
    }

    public static Action0 create(CompanyViewPresenterImpl presenter){
        return new CompanyViewCompleteCallback(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
