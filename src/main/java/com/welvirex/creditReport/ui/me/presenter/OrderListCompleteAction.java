package com.welvirex.creditReport.ui.me.presenter;

import b.d.b_2;

/**
 * Completion callback holding a strong reference to its presenter while the action is kept.
 */
final class OrderListCompleteAction implements b_2{

    private final OrderListPresenter presenter;

    private OrderListCompleteAction(OrderListPresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2 create(OrderListPresenter presenter) {
        return new OrderListCompleteAction(presenter);
    }

    @Override
    public void call() {
        presenter.onComplete();
    }
}
