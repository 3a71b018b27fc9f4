/*
 * Hands each item from the recommendation-list stream to the view's onRecommendListResult, looking
 * up the view through the held presenter on every call.
 */
package com.welvirex.creditReport.ui.creditReport.pay;

import rx.functions.Action1;

import com.welvirex.creditReport.beans.response.RecommendListRespBean;

final class RecommendListSuccessAction implements Action1 {
    private final RecommendListPresenter presenter;

    private RecommendListSuccessAction(RecommendListPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static Action1 create(RecommendListPresenter presenter) {
        return new RecommendListSuccessAction(presenter);
    }

    @Override
    public void call(Object response) {
        // Any item that is not a RecommendListRespBean makes the cast throw.
        presenter.getView().onRecommendListResult((RecommendListRespBean)response);
    }
}
