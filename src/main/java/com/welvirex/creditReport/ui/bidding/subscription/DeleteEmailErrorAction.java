package com.welvirex.creditReport.ui.bidding.subscription;

import b.d.c;

/**
 * Routes a failure to handleError. A non-Throwable argument fails the cast with
 * ClassCastException.
 */
final class DeleteEmailErrorAction implements c{
    private final DeleteEmailPresenter presenter;

    private DeleteEmailErrorAction(DeleteEmailPresenter presenter) {
        this.presenter = presenter;
    }

    public static c create(DeleteEmailPresenter presenter){
        return new DeleteEmailErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.handleError((Throwable)o);
    }
}
