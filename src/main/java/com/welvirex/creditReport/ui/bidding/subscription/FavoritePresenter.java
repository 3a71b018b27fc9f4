/*
 * Adds a favorite by sending the request through the model and routing the outcome to the view.
 * submit shows loading, then subscribes to the scheduled request. Success goes through
 * deliverResult to onSuccess, an error goes to onError, and completion hides loading.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import com.welvirex.creditReport.beans.request.FavoriteReqBean;
import com.welvirex.creditReport.beans.response.FavoriteRespBean;
import com.welvirex.creditReport.ui.bidding.contract.FavoriteContract;
import com.welvirex.creditReport.ui.bidding.remote.FavoriteService;

public class FavoritePresenter extends FavoriteContract.FavoritePresenter{

    public FavoritePresenter(FavoriteContract.FavoriteView v) {
        super(new FavoriteService(), v);
    }

    @Override
    public void submit(FavoriteReqBean reqBean) {
        getView().showLoading();
        schedule(getModel().request(reqBean))
                .subscribe(FavoriteSuccessAction.create(this),
                        FavoriteErrorAction.create(this),
                        FavoriteCompletedAction.create(this));
    }

    /**
     * Static so that FavoriteSuccessAction can pass the response on to the view.
     */
    static void deliverResult(FavoritePresenter presenter, FavoriteRespBean bean) {
        presenter.getView().onSuccess(bean);
    }
}
