/*
 * Sends one BinddingListReqBean through the BinddingListService made in the constructor and hands
 * each reply to the view's onSuccess, with loading shown before the request starts.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import com.welvirex.creditReport.beans.request.BinddingListReqBean;
import com.welvirex.creditReport.ui.bidding.contract.BinddingListContract;
import com.welvirex.creditReport.ui.bidding.remote.BinddingListService;

/**
 * Presenter for the bidding search list. It creates its own BinddingListService and pairs it with
 * the given view.
 */
public class BindingListPresenter extends BinddingListContract.BinddingListPresenter {

    public BindingListPresenter(BinddingListContract.BinddingListView v) {
        super(new BinddingListService(), v);
    }

    @Override
    public void submit(BinddingListReqBean reqBean) {
        getView().showLoading();
        // The request is wrapped by the inherited schedule. hideLoading is passed only as the
        // completion callback, and failures go to the inherited onError instead.
        schedule(getModel().request(reqBean))
                .subscribe(bean -> getView().onSuccess(bean), e -> onError(e), () -> hideLoading());
    }
}
