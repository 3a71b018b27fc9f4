/*
 * Sends one SubPushListReqBean through the SubPushListService made in the constructor and hands
 * each reply to the view's onSuccess, with loading shown before the request starts.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import com.welvirex.creditReport.beans.request.SubPushListReqBean;
import com.welvirex.creditReport.ui.bidding.contract.SubPushListContract;
import com.welvirex.creditReport.ui.bidding.remote.SubPushListService;

/**
 * Presenter for the tenders pushed for a subscription. It creates its own SubPushListService and
 * pairs it with the given view.
 */
public class SubPushListPresenter extends SubPushListContract.SubPushListPresenter {

    public SubPushListPresenter(SubPushListContract.SubPushListView v) {
        super(new SubPushListService(), v);
    }

    @Override
    public void submit(SubPushListReqBean reqBean) {
        getView().showLoading();
        // The request is wrapped by the inherited schedule. hideLoading is passed only as the
        // completion callback, and failures go to the inherited onError rather than to the view.
        schedule(getModel().request(reqBean))
                .subscribe(bean -> getView().onSuccess(bean), e -> onError(e), () -> hideLoading());
    }
}
