/*
 * Loads the subscription list by sending the request through the model and passing the result to
 * the view. submit shows loading, then subscribes to the scheduled request. Each response goes
 * through deliverResult to onSuccess, a failure goes to onError, and completion hides loading.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import com.welvirex.creditReport.beans.request.SubListReqBean;
import com.welvirex.creditReport.beans.response.SubListRespBean;
import com.welvirex.creditReport.ui.bidding.contract.SubListContract;
import com.welvirex.creditReport.ui.bidding.remote.SubListService;

public class SubListPresenter extends SubListContract.SubListPresenter{

    public SubListPresenter(SubListContract.SubListView v) {
        super(new SubListService(), v);
    }

    @Override
    public void submit(SubListReqBean reqBean) {
        getView().showLoading();
        schedule(getModel().request(reqBean))
                .subscribe(SubListSuccessAction.create(this),
                        SubListErrorAction.create(this),
                        SubListCompletedAction.create(this));
    }

    /**
     * Static so that SubListSuccessAction can reach the view.
     */
    static void deliverResult(SubListPresenter presenter, SubListRespBean bean) {
        presenter.getView().onSuccess(bean);
    }
}
