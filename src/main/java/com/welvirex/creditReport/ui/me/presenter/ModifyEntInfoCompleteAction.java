package com.welvirex.creditReport.ui.me.presenter;

import b.d.b_2;

/**
 * Completion callback; instances come only from create(), and each holds the presenter strongly.
 */
final class ModifyEntInfoCompleteAction implements b_2{

    private final ModifyEntInfoPresenter presenter;

    private ModifyEntInfoCompleteAction(ModifyEntInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2 create(ModifyEntInfoPresenter presenter) {
        return new ModifyEntInfoCompleteAction(presenter);
    }

    @Override
    public void call() {
        presenter.onComplete();
    }
}
