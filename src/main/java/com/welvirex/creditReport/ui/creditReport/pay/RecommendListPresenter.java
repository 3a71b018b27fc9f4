/*
 * Requests the recommendation list and routes the outcome to the view through the success, error
 * and complete actions, each holding this presenter.
 */
package com.welvirex.creditReport.ui.creditReport.pay;

import com.welvirex.creditReport.beans.request.RecommendListReqBean;
import com.welvirex.creditReport.ui.creditReport.contract.RecommendListContract;
import com.welvirex.creditReport.ui.creditReport.service.RecommendListApi;

public class RecommendListPresenter extends RecommendListContract.RecommendListPresenter {
    public RecommendListPresenter(RecommendListContract.RecommendListView view) {
        super(new RecommendListApi(), view);
    }

    @Override
    public void loadRecommendList(RecommendListReqBean bean) {
        // showLoading runs before subscribe; the complete action's hideLoading runs only if the
        // stream ends without error.
        getView().showLoading();
        schedule(((RecommendListContract.RecommendListModel) getModel()).requestRecommendList(bean)).subscribe(RecommendListSuccessAction.create(this), RecommendListErrorAction.create(this), RecommendListCompleteAction.create(this));
    }
}
