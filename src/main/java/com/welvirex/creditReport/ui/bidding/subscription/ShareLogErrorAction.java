package com.welvirex.creditReport.ui.bidding.subscription;

import rx.functions.Action1;

/**
 * Hands failures to onError. The argument is cast, so it must be a Throwable.
 */
final class ShareLogErrorAction implements Action1{
    private final ShareLogPresenter presenter;

    private ShareLogErrorAction(ShareLogPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ShareLogPresenter presenter){
        return new ShareLogErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onError((Throwable)o);
    }
}
