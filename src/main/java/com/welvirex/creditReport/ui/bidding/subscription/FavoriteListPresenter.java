/*
 * Loads the favorite list by sending the request through the model and passing the result to the
 * view. submit shows loading and then subscribes to the scheduled request. Each response goes
 * through deliverResult to onSuccess, a failure goes to onError, and completion hides loading.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import com.welvirex.creditReport.beans.request.FavoriteListReqBean;
import com.welvirex.creditReport.beans.response.FavoriteListRespBean;
import com.welvirex.creditReport.ui.bidding.contract.FavoriteListContract;
import com.welvirex.creditReport.ui.bidding.remote.FavoriteListService;

public class FavoriteListPresenter extends FavoriteListContract.FavoriteListPresenter {
    public FavoriteListPresenter(FavoriteListContract.FavoriteListView v) {
        super(new FavoriteListService(), v);
    }

    @Override
    public void submit(FavoriteListReqBean reqBean) {
        getView().showLoading();
        schedule(getModel().request(reqBean))
                .subscribe(FavoriteListSuccessAction.create(this),
                        FavoriteListErrorAction.create(this),
                        FavoriteListCompletedAction.create(this));
    }

    /**
     * Static so that FavoriteListSuccessAction can pass each list response on to the view.
     */
    static void deliverResult(FavoriteListPresenter presenter, FavoriteListRespBean bean) {
        presenter.getView().onSuccess(bean);
    }
}
