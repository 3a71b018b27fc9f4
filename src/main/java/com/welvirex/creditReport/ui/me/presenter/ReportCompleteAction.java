/*
 * Completion callback bound to an AccountPresenter that calls its hideLoading when the observed
 * stream completes.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action0;

final class ReportCompleteAction implements Action0 {

    private final AccountPresenter presenter;

    private ReportCompleteAction(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(AccountPresenter presenter) {
        return new ReportCompleteAction(presenter);
    }

    @Override
    public void call() {
        // RxJava calls this only on normal completion, not after an error.
        presenter.hideLoading();
    }
}
