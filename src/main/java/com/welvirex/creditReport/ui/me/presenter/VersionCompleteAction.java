/*
 * Completion callback for the version request, bound to one VersionPresenter so it can hide
 * loading.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action0;

final class VersionCompleteAction implements Action0 {

    private final VersionPresenter presenter;

    private VersionCompleteAction(VersionPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(VersionPresenter presenter) {
        return new VersionCompleteAction(presenter);
    }

    @Override
    public void call() {
        // RxJava calls this only on normal completion, not after an error.
        presenter.hideLoading();
    }
}
