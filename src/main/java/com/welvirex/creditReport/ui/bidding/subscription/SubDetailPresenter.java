/*
 * Fetches subscription detail by sending the request through the model and passing the result to
 * the view. submit shows loading, then subscribes to the scheduled request. Each response goes
 * through deliverResult to onSuccess, a failure goes to onError, and completion hides loading.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import com.welvirex.creditReport.beans.request.SubDetailReqBean;
import com.welvirex.creditReport.beans.response.SubDetailRespBean;
import com.welvirex.creditReport.ui.bidding.contract.SubDetailContract;
import com.welvirex.creditReport.ui.bidding.remote.SubDetailService;

public class SubDetailPresenter extends SubDetailContract.SubDetailPresenter{

    public SubDetailPresenter(SubDetailContract.SubDetailView v) {
        super(new SubDetailService(), v);
    }

    @Override
    public void submit(SubDetailReqBean reqBean) {
        getView().showLoading();
        schedule(getModel().request(reqBean))
                .subscribe(SubDetailSuccessAction.create(this),
                        SubDetailErrorAction.create(this),
                        SubDetailCompletedAction.create(this));
    }

    /**
     * Static so that SubDetailSuccessAction can pass each response on to the view.
     */
    static void deliverResult(SubDetailPresenter presenter, SubDetailRespBean bean) {
        presenter.getView().onSuccess(bean);
    }
}
