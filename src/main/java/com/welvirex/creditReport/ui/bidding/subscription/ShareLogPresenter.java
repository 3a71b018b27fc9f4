/*
 * Sends a share-log request through the model and reports the result to the view's
 * onShareLogResult. submit subscribes to the scheduled request with three callbacks: a success
 * action that calls deliverResult, an error action that calls onError, and a completion action
 * that calls hideLoading.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import com.welvirex.creditReport.beans.request.ShareLogReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.ui.bidding.contract.ShareLogContract;
import com.welvirex.creditReport.ui.bidding.remote.ShareLogService;

public class ShareLogPresenter extends ShareLogContract.ShareLogPresenter{

    public ShareLogPresenter(ShareLogContract.ShareLogView v) {
        super(new ShareLogService(), v);
    }

    @Override
    public void submit(ShareLogReqBean reqBean) {
        // No showLoading call comes before this subscription, although completion still calls
        // hideLoading.
        schedule(getModel().request(reqBean))
                .subscribe(ShareLogSuccessAction.create(this),
                        ShareLogErrorAction.create(this),
                        ShareLogCompletedAction.create(this));
    }

    /**
     * Static so the success action can pass the response to the view's onShareLogResult.
     */
    static void deliverResult(ShareLogPresenter presenter, CommonRespBean bean) {
        presenter.getView().onShareLogResult(bean);
    }
}
