package com.welvirex.creditReport.ui.company.contract.presenter;

import com.welvirex.creditReport.beans.response.CompanyResultRespBean;

import rx.functions.Action1;

final class CompanyResultSuccessCallback implements Action1{
    private final CompanyResultPresenterImpl presenter;

    private CompanyResultSuccessCallback(CompanyResultPresenterImpl presenter){
        this.presenter = presenter;
    }

    public static Action1 create(CompanyResultPresenterImpl presenter){
        return new CompanyResultSuccessCallback(presenter);
    }

    @Override
    public void call(Object response) {
        // The cast assumes schedule emits the unwrapped CompanyResultRespBean, not the
        // ResponseBean wrapper. Any other item type throws ClassCastException.
        presenter.showCompanyResult((CompanyResultRespBean) response);
    }
}
