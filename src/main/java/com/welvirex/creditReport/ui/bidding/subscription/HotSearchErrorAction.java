package com.welvirex.creditReport.ui.bidding.subscription;

import rx.functions.Action1;

/**
 * Hands failures to onError. The argument is cast, so it must be a Throwable.
 */
final class HotSearchErrorAction implements Action1{
    private final HotSearchPresenter presenter;

    private HotSearchErrorAction(HotSearchPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(HotSearchPresenter presenter){
        return new HotSearchErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onError((Throwable)o);
    }
}
