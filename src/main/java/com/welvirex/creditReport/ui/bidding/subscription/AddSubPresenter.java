/*
 * Sends one AddSubReqBean through the AddSubService made in the constructor and passes each reply
 * to the view's onSuccess, showing the loading state while the request runs.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import com.welvirex.creditReport.beans.request.AddSubReqBean;
import com.welvirex.creditReport.ui.bidding.contract.AddSubContract;
import com.welvirex.creditReport.ui.bidding.remote.AddSubService;

/**
 * Presenter for ordering a paid subscription. It creates its own AddSubService and pairs it with
 * the given view.
 */
public class AddSubPresenter extends AddSubContract.AddSubPresenter {

    public AddSubPresenter(AddSubContract.AddSubView v) {
        super(new AddSubService(), v);
    }

    @Override
    public void submit(AddSubReqBean reqBean) {
        getView().showLoading();
        // hideLoading is passed only as the completion callback. A failed request is handed to the
        // inherited onError.
        schedule(getModel().request(reqBean))
                .subscribe(bean -> getView().onSuccess(bean), e -> onError(e), () -> hideLoading());
    }
}
