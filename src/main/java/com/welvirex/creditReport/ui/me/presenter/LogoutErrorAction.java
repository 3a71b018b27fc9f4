/*
 * Error callback for the logout request that forwards the failure to the bound LogoutPresenter's
 * onError.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action1;

final class LogoutErrorAction implements Action1{

    private final LogoutPresenter presenter;

    private LogoutErrorAction(LogoutPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(LogoutPresenter presenter) {
        return new LogoutErrorAction(presenter);
    }

    @Override
    public void call(Object error) {
        // The cast holds because RxJava passes only Throwable values to an error callback.
        presenter.onError((Throwable) error);
    }
}
