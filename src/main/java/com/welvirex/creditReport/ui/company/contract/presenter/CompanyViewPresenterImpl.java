/*
 * Runs one company view load. It shows the view's loading state, then passes the model's
 * Observable through the inherited schedule step. Three package callbacks are subscribed, and they
 * route the bean, an error or completion back through this presenter to the view.
 */
package com.welvirex.creditReport.ui.company.contract.presenter;

import com.welvirex.creditReport.beans.request.CompanyViewReqBean;
import com.welvirex.creditReport.beans.response.CompanyViewRespBean;
import com.welvirex.creditReport.ui.company.contract.CompanyViewContract;
import com.welvirex.creditReport.ui.company.contract.model.CompanyViewRemoteModel;

public class CompanyViewPresenterImpl extends CompanyViewContract.CompanyViewPresenter {

    public CompanyViewPresenterImpl(CompanyViewContract.CompanyViewView view) {
        super(new CompanyViewRemoteModel(), view);
    }

    @Override
    public void loadCompanyView(CompanyViewReqBean bean) {
        getView().showLoading();
        // When a stream fails, RxJava calls only the error action, so the completion callback's
        // hideLoading does not run on that path.
        schedule(getModel().requestCompanyView(bean)).subscribe(
                CompanyViewSuccessCallback.create(this),
                CompanyViewErrorCallback.create(this),
                CompanyViewCompleteCallback.create(this));
    }

    /**
     * Package-private so the success callback in this package can reach the view.
     */
    void showCompanyView(CompanyViewRespBean bean) {
        getView().showCompanyView(bean);
    }
}
