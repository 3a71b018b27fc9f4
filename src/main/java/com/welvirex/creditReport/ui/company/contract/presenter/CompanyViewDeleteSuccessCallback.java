package com.welvirex.creditReport.ui.company.contract.presenter;

import com.welvirex.creditReport.beans.response.CommonRespBean;

import rx.functions.Action1;

final class CompanyViewDeleteSuccessCallback implements Action1{
    private final CompanyViewDeletePresenterImpl presenter;

    private CompanyViewDeleteSuccessCallback(CompanyViewDeletePresenterImpl presenter){
        this.presenter = presenter;
    }

    public static Action1 create(CompanyViewDeletePresenterImpl presenter){
        return new CompanyViewDeleteSuccessCallback(presenter);
    }

    @Override
    public void call(Object response) {
        // The cast assumes schedule emits the unwrapped CommonRespBean, not the ResponseBean
        // wrapper. Any other item type throws ClassCastException at this point.
        presenter.showCompanyViewDelete((CommonRespBean) response);
    }
}
