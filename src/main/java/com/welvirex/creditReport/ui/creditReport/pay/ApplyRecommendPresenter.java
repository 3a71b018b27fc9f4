/*
 * Starts an apply-recommend request and routes its outcome back to the view through three small
 * actions, each holding this presenter.
 */
package com.welvirex.creditReport.ui.creditReport.pay;

import com.welvirex.creditReport.beans.request.ApplyRecommendReqBean;
import com.welvirex.creditReport.ui.creditReport.contract.ApplyRecommendContract;
import com.welvirex.creditReport.ui.creditReport.service.ApplyRecommendApi;

public class ApplyRecommendPresenter extends ApplyRecommendContract.ApplyRecommendPresenter {

    public ApplyRecommendPresenter(ApplyRecommendContract.ApplyRecommendView view) {
        super(new ApplyRecommendApi(), view);
    }

    @Override
    public void applyRecommend(ApplyRecommendReqBean bean) {
        getView().showLoading();
        // The complete action runs only after the stream ends without error; on failure RxJava
        // calls the error action alone, so hideLoading does not come from here then.
        schedule(((ApplyRecommendContract.ApplyRecommendModel) getModel()).requestApplyRecommend(bean)).subscribe(ApplyRecommendSuccessAction.create(this), ApplyRecommendErrorAction.create(this), ApplyRecommendCompleteAction.create(this));
    }
}
