package com.welvirex.creditReport.ui.me.presenter;

import b.d.b_2;

/**
 * Completion callback holding a strong reference to MessageSettingPresenter for as long as it is
 * kept.
 */
final class PresenterCompleteAction implements b_2{

    private final MessageSettingPresenter presenter;

    private PresenterCompleteAction(MessageSettingPresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2 create(MessageSettingPresenter presenter) {
        return new PresenterCompleteAction(presenter);
    }

    @Override
    public void call() {
        presenter.onComplete();
    }
}
