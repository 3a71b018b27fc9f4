/*
 * Completion callback for ModifyEntInfoPresenter that calls its hideLoading once the request
 * stream finishes normally.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action0;

final class ModifyEntInfoCompleteAction implements Action0 {

    private final ModifyEntInfoPresenter presenter;

    private ModifyEntInfoCompleteAction(ModifyEntInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(ModifyEntInfoPresenter presenter) {
        return new ModifyEntInfoCompleteAction(presenter);
    }

    @Override
    public void call() {
        // Takes no value; Rx skips it when the stream ends with an error.
        presenter.hideLoading();
    }
}
