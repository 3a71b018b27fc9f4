/*
 * Sends one company view delete request, without showing a loading state first. The model's
 * Observable passes through the inherited schedule step. Three package callbacks then route the
 * CommonRespBean, an error or completion back through this presenter to the view.
 */
package com.welvirex.creditReport.ui.company.contract.presenter;

import com.welvirex.creditReport.beans.request.CompanyViewDeleteReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.ui.company.contract.CompanyViewDeleteContract;
import com.welvirex.creditReport.ui.company.contract.model.CompanyViewDeleteRemoteModel;

public class CompanyViewDeletePresenterImpl extends CompanyViewDeleteContract.CompanyViewDeletePresenter {

    public CompanyViewDeletePresenterImpl(CompanyViewDeleteContract.CompanyViewDeleteView view) {
        super(new CompanyViewDeleteRemoteModel(), view);
    }

    @Override
    public void loadCompanyViewDelete(CompanyViewDeleteReqBean bean) {
        // Unlike the view load, no showLoading call comes before this subscription, yet the
        // completion callback still calls hideLoading.
        schedule(getModel().requestCompanyViewDelete(bean)).subscribe(
                CompanyViewDeleteSuccessCallback.create(this),
                CompanyViewDeleteErrorCallback.create(this),
                CompanyViewDeleteCompleteCallback.create(this));
    }

    /**
     * Package-private so the success callback in this package can reach the view.
     */
    void showCompanyViewDelete(CommonRespBean bean) {
        getView().showCompanyViewDelete(bean);
    }
}
