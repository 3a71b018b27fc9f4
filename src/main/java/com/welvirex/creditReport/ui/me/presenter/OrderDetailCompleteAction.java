/*
 * Completion callback for OrderDetailPresenter that calls hideLoading when the order-detail stream
 * finishes normally.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action0;

final class OrderDetailCompleteAction implements Action0 {

    private final OrderDetailPresenter presenter;

    private OrderDetailCompleteAction(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(OrderDetailPresenter presenter) {
        return new OrderDetailCompleteAction(presenter);
    }

    @Override
    public void call() {
        // Not reached when the stream errors; OrderDetailErrorAction runs instead.
        presenter.hideLoading();
    }
}
