package com.welvirex.creditReport.ui.me.presenter;

import b.d.c;

/**
 * Error callback; a value that is not a Throwable fails the cast before onError runs.
 */
final class OrderListErrorAction implements c {

    private final OrderListPresenter presenter;

    private OrderListErrorAction(OrderListPresenter presenter) {
        this.presenter = presenter;
    }

    public static c create(OrderListPresenter presenter) {
        return new OrderListErrorAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        presenter.onError((Throwable) throwable);
    }
}
