package com.welvirex.creditReport.ui.bidding.subscription;

import b.d.c;

/**
 * Hands failures to handleError. The argument is cast, so it must be a Throwable.
 */
final class ShareLogErrorAction implements c{
    private final ShareLogPresenter presenter;

    private ShareLogErrorAction(ShareLogPresenter presenter) {
        this.presenter = presenter;
    }

    public static c create(ShareLogPresenter presenter){
        return new ShareLogErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.handleError((Throwable)o);
    }
}
