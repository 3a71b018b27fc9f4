/*
 * Error callback bound to an AccountPresenter that forwards the failure to the presenter's
 * onError.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action1;

final class ReportErrorAction implements Action1{

    private final AccountPresenter presenter;

    private ReportErrorAction(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(AccountPresenter presenter){
        return new ReportErrorAction(presenter);
    }

    @Override
    public void call(Object error) {
        // The cast holds because RxJava passes only Throwable values to an error callback.
        presenter.onError((Throwable) error);
    }
}
