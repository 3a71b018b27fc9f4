/*
 * Success callback for OrderListPresenter that hands the result to the view's showOrderList.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action1;

import com.welvirex.creditReport.beans.response.OrderListRespBean;

final class OrderListSuccessAction implements Action1 {

    private final OrderListPresenter presenter;

    private OrderListSuccessAction(OrderListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Static factory over the private constructor; each call makes a new action bound to the given
     * presenter.
     */
    public static Action1 create(OrderListPresenter presenter) {
        return new OrderListSuccessAction(presenter);
    }

    @Override
    public void call(Object responseBean) {
        // The raw Action1 gives an Object, cast to OrderListRespBean.
        presenter.getView().showOrderList((OrderListRespBean)responseBean);
    }
}
