/*
 * Sends one AddSubReqBean through the AddSubCommonService made in the constructor and hands each
 * reply to the view's onSuccess, showing the loading state while the request runs.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import com.welvirex.creditReport.beans.request.AddSubReqBean;
import com.welvirex.creditReport.ui.bidding.contract.SubAddCommonContract;
import com.welvirex.creditReport.ui.bidding.remote.AddSubCommonService;

/**
 * Presenter for saving a free subscription. It creates its own AddSubCommonService and pairs it
 * with the given view.
 */
public class AddSubCommonPresenter extends SubAddCommonContract.SubAddCommonPresenter {

    public AddSubCommonPresenter(SubAddCommonContract.SubAddCommonView v) {
        super(new AddSubCommonService(), v);
    }

    @Override
    public void submit(AddSubReqBean reqBean) {
        getView().showLoading();
        // The request is wrapped by the inherited schedule. hideLoading is passed only as the
        // completion callback, and failures go to the inherited onError instead.
        schedule(getModel().request(reqBean))
                .subscribe(bean -> getView().onSuccess(bean), e -> onError(e), () -> hideLoading());
    }
}
