package com.welvirex.creditReport.ui.me.presenter;

import b.d.c;

/**
 * Error path only: the value is cast to Throwable and handed to the presenter's onError.
 */
final class ModifyInfoErrorAction implements c {

    private final ModifyInfoPresenter presenter;

    private ModifyInfoErrorAction(ModifyInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static c create(ModifyInfoPresenter presenter) {
        return new ModifyInfoErrorAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        presenter.onError((Throwable) throwable);
    }
}
