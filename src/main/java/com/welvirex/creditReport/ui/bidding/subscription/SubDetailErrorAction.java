package com.welvirex.creditReport.ui.bidding.subscription;

import rx.functions.Action1;

/**
 * Hands failures to onError. The argument is cast, so it must be a Throwable.
 */
final class SubDetailErrorAction implements Action1{
    private final SubDetailPresenter presenter;

    private SubDetailErrorAction(SubDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SubDetailPresenter presenter){
        return new SubDetailErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onError((Throwable)o);
    }
}
