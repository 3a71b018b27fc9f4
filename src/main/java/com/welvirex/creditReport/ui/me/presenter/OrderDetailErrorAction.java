/*
 * Error callback for OrderDetailPresenter that passes the failure to the presenter's onError.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action1;

final class OrderDetailErrorAction implements Action1 {

    private final OrderDetailPresenter presenter;

    private OrderDetailErrorAction(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(OrderDetailPresenter presenter) {
        return new OrderDetailErrorAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        // Cast back from the raw Action1's Object; runs instead of OrderDetailCompleteAction on
        // failure.
        presenter.onError((Throwable) throwable);
    }
}
