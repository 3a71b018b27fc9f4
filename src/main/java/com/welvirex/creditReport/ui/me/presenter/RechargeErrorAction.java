/*
 * Error callback bound to one RechargePresenter that forwards the failure to the presenter's
 * onError.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action1;

final class RechargeErrorAction implements Action1{

    private final RechargePresenter presenter;

    private RechargeErrorAction(RechargePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(RechargePresenter presenter){
        return new RechargeErrorAction(presenter);
    }

    @Override
    public void call(Object error) {
        // The cast holds because RxJava passes only Throwable values to an error callback.
        presenter.onError((Throwable) error);
    }
}
