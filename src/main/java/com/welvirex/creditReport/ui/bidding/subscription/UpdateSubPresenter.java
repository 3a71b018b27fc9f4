/*
 * Sends one UpdateSubReqBean through the UpdateSubService made in the constructor and hands each
 * reply to the view's onSuccess, with loading shown first.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import com.welvirex.creditReport.beans.request.UpdateSubReqBean;
import com.welvirex.creditReport.ui.bidding.contract.UpdateSubContract;
import com.welvirex.creditReport.ui.bidding.remote.UpdateSubService;

/**
 * Presenter for changing a subscription's status. It creates its own UpdateSubService and pairs it
 * with the given view.
 */
public class UpdateSubPresenter extends UpdateSubContract.UpdateSubPresenter {

    public UpdateSubPresenter(UpdateSubContract.UpdateSubView v) {
        super(new UpdateSubService(), v);
    }

    @Override
    public void submit(UpdateSubReqBean reqBean) {
        getView().showLoading();
        // The request is wrapped by the inherited schedule. hideLoading is passed only as the
        // completion callback, and failures go to the inherited onError instead.
        schedule(getModel().request(reqBean))
                .subscribe(bean -> getView().onSuccess(bean), e -> onError(e), () -> hideLoading());
    }
}
