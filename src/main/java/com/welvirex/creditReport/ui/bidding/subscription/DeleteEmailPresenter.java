/*
 * Deletes an email by sending the request through the model and relaying the outcome to the view.
 * submit shows loading before subscribing to the scheduled request. Success goes through
 * deliverResult to onSuccess, an error goes to onError, and completion hides loading.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import com.welvirex.creditReport.beans.request.DeleteEmailReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.ui.bidding.contract.DeleteEmailContract;
import com.welvirex.creditReport.ui.bidding.remote.DeleteEmailService;

public class DeleteEmailPresenter extends DeleteEmailContract.DeleteEmailPresenter{

    public DeleteEmailPresenter(DeleteEmailContract.DeleteEmailView v) {
        super(new DeleteEmailService(), v);
    }

    @Override
    public void submit(DeleteEmailReqBean reqBean) {
        getView().showLoading();
        schedule(getModel().request(reqBean))
                .subscribe(DeleteEmailSuccessAction.create(this),
                        DeleteEmailErrorAction.create(this),
                        DeleteEmailCompletedAction.create(this));
    }

    /**
     * Static so that DeleteEmailSuccessAction can reach the view without a public accessor.
     */
    static void deliverResult(DeleteEmailPresenter presenter, CommonRespBean bean) {
        presenter.getView().onSuccess(bean);
    }
}
