/*
 * Delivers each item the apply-recommend stream emits to the view's onApplyRecommendResult,
 * reading the view through the held presenter at call time.
 */
package com.welvirex.creditReport.ui.creditReport.pay;

import rx.functions.Action1;

import com.welvirex.creditReport.beans.response.CommonRespBean;

final class ApplyRecommendSuccessAction implements Action1 {
    private final ApplyRecommendPresenter presenter;

    private ApplyRecommendSuccessAction(ApplyRecommendPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static Action1 create(ApplyRecommendPresenter presenter) {
        return new ApplyRecommendSuccessAction(presenter);
    }

    @Override
    public void call(Object response) {
        // An item that is not a CommonRespBean makes this cast throw.
        presenter.getView().onApplyRecommendResult((CommonRespBean)response);
    }
}
