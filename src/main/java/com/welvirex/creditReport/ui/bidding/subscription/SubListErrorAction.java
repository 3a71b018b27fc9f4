package com.welvirex.creditReport.ui.bidding.subscription;

import b.d.c;

/**
 * Hands failures to handleError. The argument is cast, so it must be a Throwable.
 */
final class SubListErrorAction implements c{
    private final SubListPresenter presenter;

    private SubListErrorAction(SubListPresenter presenter) {
        this.presenter = presenter;
    }

    public static c create(SubListPresenter presenter){
        return new SubListErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.handleError((Throwable)o);
    }
}
