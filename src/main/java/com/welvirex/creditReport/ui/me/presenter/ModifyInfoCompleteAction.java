package com.welvirex.creditReport.ui.me.presenter;

import b.d.b_2;

/**
 * Signals the presenter through onComplete; carries no value and holds the presenter strongly.
 */
final class ModifyInfoCompleteAction implements b_2{

    private final ModifyInfoPresenter presenter;

    private ModifyInfoCompleteAction(ModifyInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2 create(ModifyInfoPresenter presenter) {
        return new ModifyInfoCompleteAction(presenter);
    }

    @Override
    public void call() {
        presenter.onComplete();
    }
}
