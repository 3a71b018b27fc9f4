/*
 * Error callback for OrderListPresenter that forwards the failure to the presenter's onError.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action1;

final class OrderListErrorAction implements Action1 {

    private final OrderListPresenter presenter;

    private OrderListErrorAction(OrderListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(OrderListPresenter presenter) {
        return new OrderListErrorAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        // The raw Action1 passes an Object, cast to Throwable; runs in place of the completion
        // action.
        presenter.onError((Throwable) throwable);
    }
}
