/*
 * Fetches hot-search data by sending the request through the model and passing the result to the
 * view. submit shows loading, then subscribes to the scheduled request. Each response goes through
 * deliverResult to onSuccess, a failure goes to onError, and completion hides loading.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import com.welvirex.creditReport.beans.request.HotSearchReqBean;
import com.welvirex.creditReport.beans.response.HotSearchRespBean;
import com.welvirex.creditReport.ui.bidding.contract.HotSearchContract;
import com.welvirex.creditReport.ui.bidding.remote.HotSearchService;

public class HotSearchPresenter extends HotSearchContract.HotSearchPresenter {

    public HotSearchPresenter(HotSearchContract.HotSearchView v) {
        super(new HotSearchService(), v);
    }

    @Override
    public void submit(HotSearchReqBean reqBean) {
        getView().showLoading();
        schedule(getModel().request(reqBean))
                .subscribe(HotSearchSuccessAction.create(this),
                        HotSearchErrorAction.create(this),
                        HotSearchCompletedAction.create(this));
    }

    /**
     * Static so that HotSearchSuccessAction can pass each response on to the view.
     */
    static void deliverResult(HotSearchPresenter presenter, HotSearchRespBean bean) {
        presenter.getView().onSuccess(bean);
    }
}
