/*
 * Completion callback for OrderListPresenter that calls hideLoading once the order-list stream
 * finishes normally.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action0;

final class OrderListCompleteAction implements Action0 {

    private final OrderListPresenter presenter;

    private OrderListCompleteAction(OrderListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(OrderListPresenter presenter) {
        return new OrderListCompleteAction(presenter);
    }

    @Override
    public void call() {
        // Skipped when the stream fails; OrderListErrorAction handles that case.
        presenter.hideLoading();
    }
}
