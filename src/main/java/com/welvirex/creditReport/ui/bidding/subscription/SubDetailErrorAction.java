package com.welvirex.creditReport.ui.bidding.subscription;

import b.d.c;

/**
 * Hands failures to handleError. The argument is cast, so it must be a Throwable.
 */
final class SubDetailErrorAction implements c{
    private final SubDetailPresenter presenter;

    private SubDetailErrorAction(SubDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static c create(SubDetailPresenter presenter){
        return new SubDetailErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.handleError((Throwable)o);
    }
}
