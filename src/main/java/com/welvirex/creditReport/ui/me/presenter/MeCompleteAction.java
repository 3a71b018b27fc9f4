/*
 * Completion callback bound to one MePresenter that calls its hideLoading when the stream
 * completes.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action0;

final class MeCompleteAction implements Action0 {

    private final MePresenter presenter;

    private MeCompleteAction(MePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(MePresenter presenter) {
        return new MeCompleteAction(presenter);
    }

    @Override
    public void call() {
        // RxJava calls this only on normal completion, not after an error.
        presenter.hideLoading();
    }
}
