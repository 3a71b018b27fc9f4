package com.welvirex.creditReport.ui.company.contract.presenter;

import com.welvirex.creditReport.beans.response.CompanySearchRespBean;

import rx.functions.Action1;

final class CompanySearchSuccessCallback implements Action1{
    private final CompanySearchPresenterImpl presenter;

    private CompanySearchSuccessCallback(CompanySearchPresenterImpl presenter){
        this.presenter = presenter;
    }

    public static Action1 create(CompanySearchPresenterImpl presenter){
        return new CompanySearchSuccessCallback(presenter);
    }

    @Override
    public void call(Object response) {
        // The cast assumes schedule emits the unwrapped CompanySearchRespBean, not the
        // ResponseBean wrapper. Any other item type throws ClassCastException.
        presenter.showCompanySearch((CompanySearchRespBean) response);
    }
}
