package com.welvirex.creditReport.ui.company.contract.presenter;

import com.welvirex.creditReport.beans.response.CompanyDetailRespBean;

import rx.functions.Action1;

final class CompanyDetailSuccessCallback implements Action1{
    private final CompanyDetailPresenterImpl presenter;

    private CompanyDetailSuccessCallback(CompanyDetailPresenterImpl presenter){
        this.presenter = presenter;
    }

    public static Action1 create(CompanyDetailPresenterImpl presenter){
        return new CompanyDetailSuccessCallback(presenter);
    }

    @Override
    public void call(Object response) {
        // The cast assumes schedule emits the unwrapped CompanyDetailRespBean, not the
        // ResponseBean wrapper. Any other item type throws ClassCastException.
        presenter.showCompanyDetail((CompanyDetailRespBean) response);
    }
}
