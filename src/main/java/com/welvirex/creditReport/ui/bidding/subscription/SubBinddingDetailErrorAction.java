package com.welvirex.creditReport.ui.bidding.subscription;

import rx.functions.Action1;

/**
 * Routes a failure to onError. A non-Throwable argument fails the cast with
 * ClassCastException.
 */
final class SubBinddingDetailErrorAction implements Action1{
    private final SubBinddingDetailPresenter presenter;

    private SubBinddingDetailErrorAction(SubBinddingDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SubBinddingDetailPresenter presenter){
        return new SubBinddingDetailErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onError((Throwable)o);
    }
}
