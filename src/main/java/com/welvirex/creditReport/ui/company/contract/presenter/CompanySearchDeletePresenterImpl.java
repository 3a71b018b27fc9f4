/*
 * Sends one company search delete request, without showing a loading state first. The model's
 * Observable passes through the inherited schedule step. Three package callbacks then route the
 * CommonRespBean, an error or completion back through this presenter to the view.
 */
package com.welvirex.creditReport.ui.company.contract.presenter;

import com.welvirex.creditReport.beans.request.CompanySearchDeleteReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.ui.company.contract.CompanySearchDeleteContract;
import com.welvirex.creditReport.ui.company.contract.model.CompanySearchDeleteRemoteModel;

public class CompanySearchDeletePresenterImpl extends CompanySearchDeleteContract.CompanySearchDeletePresenter {

    public CompanySearchDeletePresenterImpl(CompanySearchDeleteContract.CompanySearchDeleteView view) {
        super(new CompanySearchDeleteRemoteModel(), view);
    }

    @Override
    public void loadCompanySearchDelete(CompanySearchDeleteReqBean bean) {
        // Unlike the search load, no showLoading call comes before this subscription, yet the
        // completion callback still calls hideLoading.
        schedule(getModel().requestCompanySearchDelete(bean)).subscribe(
                CompanySearchDeleteSuccessCallback.create(this),
                CompanySearchDeleteErrorCallback.create(this),
                CompanySearchDeleteCompleteCallback.create(this));
    }

    /**
     * Package-private so the success callback in this package can reach the view.
     */
    void showCompanySearchDelete(CommonRespBean bean) {
        getView().showCompanySearchDelete(bean);
    }
}
