/*
 * Runs one company search load. It shows the view's loading state, then passes the model's
 * Observable through the inherited schedule step. Three package callbacks are subscribed, and they
 * route the bean, an error or completion back through this presenter to the view.
 */
package com.welvirex.creditReport.ui.company.contract.presenter;

import com.welvirex.creditReport.beans.request.CompanySearchReqBean;
import com.welvirex.creditReport.beans.response.CompanySearchRespBean;
import com.welvirex.creditReport.ui.company.contract.CompanySearchContract;
import com.welvirex.creditReport.ui.company.contract.model.CompanySearchRemoteModel;

public class CompanySearchPresenterImpl extends CompanySearchContract.CompanySearchPresenter {

    public CompanySearchPresenterImpl(CompanySearchContract.CompanySearchView view) {
        super(new CompanySearchRemoteModel(), view);
    }

    @Override
    public void loadCompanySearch(CompanySearchReqBean bean) {
        getView().showLoading();
        // When a stream fails, RxJava calls only the error action, so the completion callback's
        // hideLoading does not run on that path.
        schedule(getModel().requestCompanySearch(bean)).subscribe(
                CompanySearchSuccessCallback.create(this),
                CompanySearchErrorCallback.create(this),
                CompanySearchCompleteCallback.create(this));
    }

    /**
     * Package-private so the success callback in this package can reach the view.
     */
    void showCompanySearch(CompanySearchRespBean bean) {
        getView().showCompanySearch(bean);
    }
}
