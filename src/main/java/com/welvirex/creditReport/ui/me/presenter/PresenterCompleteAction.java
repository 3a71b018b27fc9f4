/*
 * Completion callback bound to MessageSettingPresenter that calls its hideLoading when a stream
 * finishes normally.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action0;

final class PresenterCompleteAction implements Action0 {

    private final MessageSettingPresenter presenter;

    private PresenterCompleteAction(MessageSettingPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(MessageSettingPresenter presenter) {
        return new PresenterCompleteAction(presenter);
    }

    @Override
    public void call() {
        // Not called when the stream ends in error; Rx delivers only one terminal event.
        presenter.hideLoading();
    }
}
