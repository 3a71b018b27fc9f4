/*
 * Fetches a subscription's binding detail by sending the request through the model and showing the
 * result in the view. submit shows loading and then subscribes to the scheduled request. Each
 * response, typed as BinddingDetailRespBean, goes through deliverResult to onSuccess, a failure
 * goes to onError, and completion hides loading.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import com.welvirex.creditReport.beans.request.SubBinddingDetailReqBean;
import com.welvirex.creditReport.beans.response.BinddingDetailRespBean;
import com.welvirex.creditReport.ui.bidding.contract.SubBinddingDetailContract;
import com.welvirex.creditReport.ui.bidding.remote.SubBinddingDetailService;

public class SubBinddingDetailPresenter extends SubBinddingDetailContract.SubBinddingDetailPresenter{

    public SubBinddingDetailPresenter(SubBinddingDetailContract.SubBinddingDetailView v) {
        super(new SubBinddingDetailService(), v);
    }

    @Override
    public void submit(SubBinddingDetailReqBean reqBean) {
        getView().showLoading();
        schedule(getModel().request(reqBean))
                .subscribe(SubBinddingDetailSuccessAction.create(this),
                        SubBinddingDetailErrorAction.create(this),
                        SubBinddingDetailCompletedAction.create(this));
    }

    /**
     * Static so that SubBinddingDetailSuccessAction can forward the response on to the view.
     */
    static void deliverResult(SubBinddingDetailPresenter presenter, BinddingDetailRespBean bean) {
        presenter.getView().onSuccess(bean);
    }
}
