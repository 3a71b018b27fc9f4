/*
 * Runs one company detail load. It shows the view's loading state, then passes the model's
 * Observable through the inherited schedule step. Three package callbacks are subscribed, and they
 * route the bean, an error or completion back through this presenter to the view.
 */
package com.welvirex.creditReport.ui.company.contract.presenter;

import com.welvirex.creditReport.beans.request.CompanyDetailReqBean;
import com.welvirex.creditReport.beans.response.CompanyDetailRespBean;
import com.welvirex.creditReport.ui.company.contract.CompanyDetailContract;
import com.welvirex.creditReport.ui.company.contract.model.CompanyDetailRemoteModel;

public class CompanyDetailPresenterImpl extends CompanyDetailContract.CompanyDetailPresenter {

    public CompanyDetailPresenterImpl(CompanyDetailContract.CompanyDetailView view) {
        super(new CompanyDetailRemoteModel(), view);
    }

    @Override
    public void loadCompanyDetail(CompanyDetailReqBean bean) {
        getView().showLoading();
        // When a stream fails, RxJava calls only the error action, so the completion callback's
        // hideLoading does not run on that path.
        schedule(getModel().requestCompanyDetail(bean)).subscribe(
                CompanyDetailSuccessCallback.create(this),
                CompanyDetailErrorCallback.create(this),
                CompanyDetailCompleteCallback.create(this));
    }

    /**
     * Package-private so the success callback in this package can reach the view.
     */
    void showCompanyDetail(CompanyDetailRespBean bean) {
        getView().showCompanyDetail(bean);
    }
}
