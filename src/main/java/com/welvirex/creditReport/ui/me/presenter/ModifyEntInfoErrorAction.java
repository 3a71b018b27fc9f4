package com.welvirex.creditReport.ui.me.presenter;

import b.d.c;

/**
 * Forwards errors to the presenter's onError; the cast expects only Throwable values.
 */
final class ModifyEntInfoErrorAction implements c {

    private final ModifyEntInfoPresenter presenter;

    private ModifyEntInfoErrorAction(ModifyEntInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static c create(ModifyEntInfoPresenter presenter) {
        return new ModifyEntInfoErrorAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        presenter.onError((Throwable) throwable);
    }
}
