/*
 * RxJava completion action for the company search delete request. When the stream completes, it
 * asks its presenter to hide the loading indicator; instances are made only through the static
 * create factory.
 */
package com.welvirex.creditReport.ui.company.contract.presenter;

import rx.functions.Action0;

final class CompanySearchDeleteCompleteCallback implements Action0{
    private final CompanySearchDeletePresenterImpl presenter;

    private CompanySearchDeleteCompleteCallback(CompanySearchDeletePresenterImpl presenter){
        this.presenter = presenter;
    }

    public static Action0 create(CompanySearchDeletePresenterImpl presenter){
        return new CompanySearchDeleteCompleteCallback(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
