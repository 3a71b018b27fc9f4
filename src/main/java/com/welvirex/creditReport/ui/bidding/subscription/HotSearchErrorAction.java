package com.welvirex.creditReport.ui.bidding.subscription;

import b.d.c;

/**
 * Hands failures to handleError. The argument is cast, so it must be a Throwable.
 */
final class HotSearchErrorAction implements c{
    private final HotSearchPresenter presenter;

    private HotSearchErrorAction(HotSearchPresenter presenter) {
        this.presenter = presenter;
    }

    public static c create(HotSearchPresenter presenter){
        return new HotSearchErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.handleError((Throwable)o);
    }
}
