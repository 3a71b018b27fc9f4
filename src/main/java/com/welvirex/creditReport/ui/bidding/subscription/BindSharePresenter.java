/*
 * Submits a share-binding request through the model and subscribes to the scheduled result with
 * three callbacks. The success action forwards each response through deliverResult to the view's
 * onSuccess, the error action calls onError, and the completion action calls hideLoading.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import com.welvirex.creditReport.beans.request.BinddingShareReqBean;
import com.welvirex.creditReport.beans.response.BinddingShareRespBean;
import com.welvirex.creditReport.ui.bidding.contract.BinddingShareContract;
import com.welvirex.creditReport.ui.bidding.remote.BinddingShareService;

public class BindSharePresenter extends BinddingShareContract.BinddingSharePresenter {

    public BindSharePresenter(BinddingShareContract.BinddingShareView v) {
        super(new BinddingShareService(), v);
    }

    @Override
    public void submit(BinddingShareReqBean reqBean) {
        // No showLoading call comes before this subscription, although the completion action still
        // calls hideLoading.
        schedule(getModel().request(reqBean))
                .subscribe(BindShareSuccessAction.create(this),
                        BindShareErrorAction.create(this),
                        BindShareCompletedAction.create(this));
    }

    /**
     * Static so that BindShareSuccessAction can pass the response on to the view.
     */
    static void deliverResult(BindSharePresenter presenter, BinddingShareRespBean bean) {
        presenter.getView().onSuccess(bean);
    }
}
