package com.welvirex.creditReport.ui.creditReport.pay;

import b.d.c;

import com.welvirex.creditReport.beans.response.RecommendListRespBean;

/**
 * Casts the result to RecommendListRespBean for the view. A null passes through as null, and
 * another type throws.
 */
final class RecommendListSuccessAction implements c {
    private final RecommendListPresenter presenter;

    private RecommendListSuccessAction(RecommendListPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static c create(RecommendListPresenter presenter) {
        return new RecommendListSuccessAction(presenter);
    }

    @Override
    public void call(Object p1) {
        presenter.getView().onRecommendListResult((RecommendListRespBean)p1);
    }
}
