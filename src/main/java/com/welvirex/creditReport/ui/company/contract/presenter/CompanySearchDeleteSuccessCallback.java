package com.welvirex.creditReport.ui.company.contract.presenter;

import com.welvirex.creditReport.beans.response.CommonRespBean;

import rx.functions.Action1;

final class CompanySearchDeleteSuccessCallback implements Action1{
    private final CompanySearchDeletePresenterImpl presenter;

    private CompanySearchDeleteSuccessCallback(CompanySearchDeletePresenterImpl presenter){
        this.presenter = presenter;
    }

    public static Action1 create(CompanySearchDeletePresenterImpl presenter){
        return new CompanySearchDeleteSuccessCallback(presenter);
    }

    @Override
    public void call(Object response) {
        // The cast assumes schedule emits the unwrapped CommonRespBean, not the ResponseBean
        // wrapper. Any other item type throws ClassCastException at this point.
        presenter.showCompanySearchDelete((CommonRespBean) response);
    }
}
