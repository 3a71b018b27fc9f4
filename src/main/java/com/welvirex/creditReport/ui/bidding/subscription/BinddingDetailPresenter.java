/*
 * Sends one BinddingDetailReqBean through the BinddingDetailService made in the constructor and
 * hands each reply to the view's onSuccess, with loading shown before the request starts.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import com.welvirex.creditReport.beans.request.BinddingDetailReqBean;
import com.welvirex.creditReport.ui.bidding.contract.BinddingDetailContract;
import com.welvirex.creditReport.ui.bidding.remote.BinddingDetailService;

/**
 * Presenter for a tender's detail. It creates its own BinddingDetailService and pairs it with the
 * given view.
 */
public class BinddingDetailPresenter extends BinddingDetailContract.BinddingDetailPresenter {

    public BinddingDetailPresenter(BinddingDetailContract.BinddingDetailView v) {
        super(new BinddingDetailService(), v);
    }

    @Override
    public void submit(BinddingDetailReqBean reqBean) {
        getView().showLoading();
        // The request is wrapped by the inherited schedule. hideLoading is passed only as the
        // completion callback, and errors go to the inherited onError rather than to the view.
        schedule(getModel().request(reqBean))
                .subscribe(bean -> getView().onSuccess(bean), e -> onError(e), () -> hideLoading());
    }
}
