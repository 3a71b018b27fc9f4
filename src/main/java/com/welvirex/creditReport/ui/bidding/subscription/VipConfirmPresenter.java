/*
 * Sends one VipConfirmReqBean through the VipConfirmService made in the constructor and hands each
 * reply to the view's onSuccess, with loading shown before the request starts.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import com.welvirex.creditReport.beans.request.VipConfirmReqBean;
import com.welvirex.creditReport.ui.bidding.contract.VipConfirmContract;
import com.welvirex.creditReport.ui.bidding.remote.VipConfirmService;

/**
 * Presenter for querying a subscription order's payment. It creates its own VipConfirmService and
 * pairs it with the given view.
 */
public class VipConfirmPresenter extends VipConfirmContract.VipConfirmPresenter {

    public VipConfirmPresenter(VipConfirmContract.VipConfirmView v) {
        super(new VipConfirmService(), v);
    }

    @Override
    public void submit(VipConfirmReqBean reqBean) {
        getView().showLoading();
        // The request is wrapped by the inherited schedule. hideLoading is passed only as the
        // completion callback, and failures go to the inherited onError instead.
        schedule(getModel().request(reqBean))
                .subscribe(bean -> getView().onSuccess(bean), e -> onError(e), () -> hideLoading());
    }
}
