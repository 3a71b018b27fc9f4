package com.welvirex.creditReport.ui.company.contract.presenter;

import com.welvirex.creditReport.beans.response.CompanyViewRespBean;

import rx.functions.Action1;

final class CompanyViewSuccessCallback implements Action1{
    private final CompanyViewPresenterImpl presenter;

    private CompanyViewSuccessCallback(CompanyViewPresenterImpl presenter){
        this.presenter = presenter;
    }

    public static Action1 create(CompanyViewPresenterImpl presenter){
        return new CompanyViewSuccessCallback(presenter);
    }

    @Override
    public void call(Object response) {
        // The cast assumes schedule emits the unwrapped CompanyViewRespBean, not the ResponseBean
        // wrapper. Any other item type throws ClassCastException.
        presenter.showCompanyView((CompanyViewRespBean) response);
    }
}
