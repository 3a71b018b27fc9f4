package com.welvirex.creditReport.ui.me.presenter;

import b.d.c;

/**
 * Error callback for MessageSettingPresenter; the cast assumes only Throwable values are passed to
 * call().
 */
final class PresenterErrorAction implements c{

    private final MessageSettingPresenter presenter;

    private PresenterErrorAction(MessageSettingPresenter presenter) {
        this.presenter = presenter;
    }

    public static c create(MessageSettingPresenter presenter) {
        return new PresenterErrorAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        presenter.onError((Throwable) throwable);
    }
}
