/*
 * Completion callback for the logout request, bound to one LogoutPresenter so it can hide loading.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action0;

final class LogoutCompleteAction implements Action0 {

    private final LogoutPresenter presenter;

    private LogoutCompleteAction(LogoutPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(LogoutPresenter presenter) {
        return new LogoutCompleteAction(presenter);
    }

    @Override
    public void call() {
        // RxJava calls this only on normal completion, not after an error.
        presenter.hideLoading();
    }
}
