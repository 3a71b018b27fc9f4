/*
 * Wraps a ShareLogPresenter as an RxJava completion callback that calls hideLoading once the
 * share-log request stream ends without an error.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import rx.functions.Action0;

final class ShareLogCompletedAction implements Action0{
    private final ShareLogPresenter presenter;

    private ShareLogCompletedAction(ShareLogPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(ShareLogPresenter presenter){
        return new ShareLogCompletedAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
