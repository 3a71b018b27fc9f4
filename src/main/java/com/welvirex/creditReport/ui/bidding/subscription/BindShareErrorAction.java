package com.welvirex.creditReport.ui.bidding.subscription;

import rx.functions.Action1;

/**
 * Hands failures to onError. The argument is cast, so it must be a Throwable.
 */
final class BindShareErrorAction implements Action1{
    private final BindSharePresenter presenter;

    private BindShareErrorAction(BindSharePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(BindSharePresenter presenter){
        return new BindShareErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onError((Throwable)o);
    }
}
