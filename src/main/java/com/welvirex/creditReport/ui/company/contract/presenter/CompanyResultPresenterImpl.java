/*
 * Runs one company result load. It shows the view's loading state, then passes the model's
 * Observable through the inherited schedule step. Three package callbacks are subscribed, and they
 * route the bean, an error or completion back through this presenter to the view.
 */
package com.welvirex.creditReport.ui.company.contract.presenter;

import com.welvirex.creditReport.beans.request.CompanyResultReqBean;
import com.welvirex.creditReport.beans.response.CompanyResultRespBean;
import com.welvirex.creditReport.ui.company.contract.CompanyResultContract;
import com.welvirex.creditReport.ui.company.contract.model.CompanyResultRemoteModel;

public class CompanyResultPresenterImpl extends CompanyResultContract.CompanyResultPresenter {

    public CompanyResultPresenterImpl(CompanyResultContract.CompanyResultView view) {
        super(new CompanyResultRemoteModel(), view);
    }

    @Override
    public void loadCompanyResult(CompanyResultReqBean bean) {
        getView().showLoading();
        // When a stream fails, RxJava calls only the error action, so the completion callback's
        // hideLoading does not run on that path.
        schedule(getModel().requestCompanyResult(bean)).subscribe(
                CompanyResultSuccessCallback.create(this),
                CompanyResultErrorCallback.create(this),
                CompanyResultCompleteCallback.create(this));
    }

    /**
     * Package-private so the success callback in this package can reach the view.
     */
    void showCompanyResult(CompanyResultRespBean bean) {
        getView().showCompanyResult(bean);
    }
}
