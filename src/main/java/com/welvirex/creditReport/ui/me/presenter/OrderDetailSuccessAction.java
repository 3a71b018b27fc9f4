/*
 * Success callback for OrderDetailPresenter that passes the result to the view's showOrderDetail.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action1;

import com.welvirex.creditReport.beans.response.OrderDetailRespBean;

final class OrderDetailSuccessAction implements Action1 {

    private final OrderDetailPresenter presenter;

    private OrderDetailSuccessAction(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Static factory over the private constructor; each call returns a new action tied to the
     * given presenter.
     */
    public static Action1 create(OrderDetailPresenter presenter) {
        return new OrderDetailSuccessAction(presenter);
    }

    @Override
    public void call(Object responseBean) {
        // The raw Action1 hands over an Object, cast to OrderDetailRespBean.
        presenter.getView().showOrderDetail((OrderDetailRespBean)responseBean);
    }
}
