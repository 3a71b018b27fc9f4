package com.welvirex.creditReport.ui.me.presenter;

import b.d.c;

/**
 * Casts the value to Throwable and hands it to onError, so only failures may reach it.
 */
final class OrderDetailErrorAction implements c {

    private final OrderDetailPresenter presenter;

    private OrderDetailErrorAction(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static c create(OrderDetailPresenter presenter) {
        return new OrderDetailErrorAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        presenter.onError((Throwable) throwable);
    }
}
