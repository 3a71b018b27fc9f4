/*
 * Wraps a BindSharePresenter as an RxJava completion callback that calls hideLoading when the
 * request stream ends without an error.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import rx.functions.Action0;

final class BindShareCompletedAction implements Action0{
    private final BindSharePresenter presenter;

    private BindShareCompletedAction(BindSharePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(BindSharePresenter presenter){
        return new BindShareCompletedAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
