/*
 * Sends one BidEmailListReqBean through the BidEmailListService made in the constructor and hands
 * each reply to the view's onSuccess, with loading shown before the request starts.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import com.welvirex.creditReport.beans.request.BidEmailListReqBean;
import com.welvirex.creditReport.ui.bidding.contract.BidEmailListContract;
import com.welvirex.creditReport.ui.bidding.remote.BidEmailListService;

/**
 * Presenter for the email list. It creates its own BidEmailListService and pairs it with the given
 * view.
 */
public class BidEmailListPresenter extends BidEmailListContract.BidEmailListPresenter {

    public BidEmailListPresenter(BidEmailListContract.BidEmailListView v) {
        super(new BidEmailListService(), v);
    }

    @Override
    public void submit(BidEmailListReqBean reqBean) {
        getView().showLoading();
        // The request is wrapped by the inherited schedule. hideLoading is passed only as the
        // completion callback, and failures go to the inherited onError instead.
        schedule(getModel().request(reqBean))
                .subscribe(bean -> getView().onSuccess(bean), e -> onError(e), () -> hideLoading());
    }
}
