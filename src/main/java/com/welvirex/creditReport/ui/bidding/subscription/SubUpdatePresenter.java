/*
 * Sends one SubUpdateReqBean through the SubUpdateService made in the constructor and hands each
 * reply to the view, with loading shown before the request starts.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import com.welvirex.creditReport.beans.request.SubUpdateReqBean;
import com.welvirex.creditReport.ui.bidding.contract.SubUpdateContract;
import com.welvirex.creditReport.ui.bidding.remote.SubUpdateService;

/**
 * Presenter for changing a subscription's keyword or email. It creates its own SubUpdateService and
 * pairs it with the given view.
 */
public class SubUpdatePresenter extends SubUpdateContract.SubUpdatePresenter {

    public SubUpdatePresenter(SubUpdateContract.SubUpdateView v) {
        super(new SubUpdateService(), v);
    }

    @Override
    public void submit(SubUpdateReqBean reqBean) {
        getView().showLoading();
        // Replies go to the view's onSuccess3, not onSuccess. hideLoading is passed only as the
        // completion callback, and failures go to the inherited onError.
        schedule(getModel().request(reqBean))
                .subscribe(bean -> getView().onSuccess3(bean), e -> onError(e), () -> hideLoading());
    }
}
