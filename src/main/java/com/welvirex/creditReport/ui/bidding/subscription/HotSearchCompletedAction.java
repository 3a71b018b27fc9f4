/*
 * Wraps a HotSearchPresenter as an RxJava completion callback that hides the loading indicator
 * once the hot-search request stream ends without an error.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import rx.functions.Action0;

final class HotSearchCompletedAction implements Action0{
    private final HotSearchPresenter presenter;

    private HotSearchCompletedAction(HotSearchPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(HotSearchPresenter presenter){
        return new HotSearchCompletedAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
