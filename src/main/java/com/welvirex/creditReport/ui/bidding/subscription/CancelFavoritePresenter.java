/*
 * Cancels a favorite by sending the request through the model. submit shows loading and then
 * subscribes to the scheduled result. A success passes through deliverResult to the view's
 * onSuccess2, a failure goes to onError, and completion hides loading.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import com.welvirex.creditReport.beans.request.CancelFavoriteReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.ui.bidding.contract.CancelFavoriteContract;
import com.welvirex.creditReport.ui.bidding.remote.CancelFavoriteService;

public class CancelFavoritePresenter extends CancelFavoriteContract.CancelFavoritePresenter{

    public CancelFavoritePresenter(CancelFavoriteContract.CancelFavoriteView v) {
        super(new CancelFavoriteService(), v);
    }

    @Override
    public void submit(CancelFavoriteReqBean reqBean) {
        getView().showLoading();
        schedule(getModel().request(reqBean))
                .subscribe(CancelFavoriteSuccessAction.create(this),
                        CancelFavoriteErrorAction.create(this),
                        CancelFavoriteCompletedAction.create(this));
    }

    /**
     * Calls the view's onSuccess2 rather than onSuccess, so the view must implement that method
     * for this response.
     */
    static void deliverResult(CancelFavoritePresenter presenter, CommonRespBean bean) {
        presenter.getView().onSuccess2(bean);
    }
}
