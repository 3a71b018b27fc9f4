package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action0;

/**
 * Signals the presenter through hideLoading; carries no value and holds the presenter strongly.
 */
final class ModifyInfoCompleteAction implements Action0 {

    private final ModifyInfoPresenter presenter;

    private ModifyInfoCompleteAction(ModifyInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(ModifyInfoPresenter presenter) {
        return new ModifyInfoCompleteAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
