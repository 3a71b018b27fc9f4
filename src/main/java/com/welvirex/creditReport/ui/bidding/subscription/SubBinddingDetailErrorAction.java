package com.welvirex.creditReport.ui.bidding.subscription;

import b.d.c;

/**
 * Routes a failure to handleError. A non-Throwable argument fails the cast with
 * ClassCastException.
 */
final class SubBinddingDetailErrorAction implements c{
    private final SubBinddingDetailPresenter presenter;

    private SubBinddingDetailErrorAction(SubBinddingDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static c create(SubBinddingDetailPresenter presenter){
        return new SubBinddingDetailErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.handleError((Throwable)o);
    }
}
