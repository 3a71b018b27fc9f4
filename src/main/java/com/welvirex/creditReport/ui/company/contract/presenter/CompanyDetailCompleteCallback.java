/*
 * RxJava completion action for the company detail request. When the stream completes, it asks its
 * presenter to hide the loading indicator; instances are made only through the static create
 * factory.
 */
package com.welvirex.creditReport.ui.company.contract.presenter;

import rx.functions.Action0;

final class CompanyDetailCompleteCallback implements Action0{
    private final CompanyDetailPresenterImpl presenter;

    private CompanyDetailCompleteCallback(CompanyDetailPresenterImpl presenter){
        this.presenter = presenter;
    }

    public static Action0 create(CompanyDetailPresenterImpl presenter){
        return new CompanyDetailCompleteCallback(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
