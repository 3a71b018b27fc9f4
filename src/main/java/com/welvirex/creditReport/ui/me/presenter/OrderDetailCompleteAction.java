package com.welvirex.creditReport.ui.me.presenter;

import b.d.b_2;

/**
 * Carries no value; only reports to the presenter that the request has ended.
 */
final class OrderDetailCompleteAction implements b_2{

    private final OrderDetailPresenter presenter;

    private OrderDetailCompleteAction(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2 create(OrderDetailPresenter presenter) {
        return new OrderDetailCompleteAction(presenter);
    }

    @Override
    public void call() {
        presenter.onComplete();
    }
}
