/*
 * Completion callback bound to one RechargePresenter that calls its hideLoading when the stream
 * completes.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action0;

final class RechargeCompleteAction implements Action0{

    private final RechargePresenter presenter;

    private RechargeCompleteAction(RechargePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(RechargePresenter presenter){
        return new RechargeCompleteAction(presenter);
    }

    @Override
    public void call() {
        // RxJava calls this only on normal completion, not after an error.
        presenter.hideLoading();
    }
}
