package com.welvirex.creditReport.ui.bidding.subscription;

import rx.functions.Action1;

/**
 * Hands failures to onError. The argument is cast, so it must be a Throwable.
 */
final class SubListErrorAction implements Action1{
    private final SubListPresenter presenter;

    private SubListErrorAction(SubListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SubListPresenter presenter){
        return new SubListErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onError((Throwable)o);
    }
}
