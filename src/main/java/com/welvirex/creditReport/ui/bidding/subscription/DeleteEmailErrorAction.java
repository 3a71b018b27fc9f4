package com.welvirex.creditReport.ui.bidding.subscription;

import rx.functions.Action1;

/**
 * Routes a failure to onError. A non-Throwable argument fails the cast with
 * ClassCastException.
 */
final class DeleteEmailErrorAction implements Action1{
    private final DeleteEmailPresenter presenter;

    private DeleteEmailErrorAction(DeleteEmailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(DeleteEmailPresenter presenter){
        return new DeleteEmailErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onError((Throwable)o);
    }
}
