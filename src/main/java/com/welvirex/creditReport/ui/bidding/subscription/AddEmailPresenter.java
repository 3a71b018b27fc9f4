/*
 * Sends an add-email request through the model and routes the outcome back to the view. submit
 * shows loading first. It then subscribes to the scheduled request with three callbacks: a success
 * action that goes through deliverResult to the view's onSuccess, an error action that calls
 * onError, and a completion action that hides loading.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import com.welvirex.creditReport.beans.request.AddEmailReqBean;
import com.welvirex.creditReport.beans.response.AddEmailRespBean;
import com.welvirex.creditReport.ui.bidding.contract.AddEmailContract;
import com.welvirex.creditReport.ui.bidding.remote.AddEmailService;

public class AddEmailPresenter extends AddEmailContract.AddEmailPresenter {

    public AddEmailPresenter(AddEmailContract.AddEmailView v) {
        super(new AddEmailService(), v);
    }

    @Override
    public void submit(AddEmailReqBean reqBean) {
        getView().showLoading();
        schedule(getModel().request(reqBean))
                .subscribe(AddEmailSuccessAction.create(this),
                        AddEmailErrorAction.create(this),
                        AddEmailCompletedAction.create(this));
    }

    /**
     * Static and package-visible so that AddEmailSuccessAction can reach the presenter's view.
     */
    static void deliverResult(AddEmailPresenter presenter, AddEmailRespBean bean) {
        presenter.getView().onSuccess(bean);
    }
}
