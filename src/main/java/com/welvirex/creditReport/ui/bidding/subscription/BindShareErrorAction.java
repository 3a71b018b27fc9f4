package com.welvirex.creditReport.ui.bidding.subscription;

import b.d.c;

/**
 * Hands failures to handleError. The argument is cast, so it must be a Throwable.
 */
final class BindShareErrorAction implements c{
    private final BindSharePresenter presenter;

    private BindShareErrorAction(BindSharePresenter presenter) {
        this.presenter = presenter;
    }

    public static c create(BindSharePresenter presenter){
        return new BindShareErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.handleError((Throwable)o);
    }
}
