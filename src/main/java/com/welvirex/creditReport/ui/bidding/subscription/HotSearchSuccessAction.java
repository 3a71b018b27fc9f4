/*
 * Wraps a HotSearchPresenter as an RxJava item callback. Each item is cast to HotSearchRespBean
 * and passed to deliverResult, then to the view's onSuccess. An item of any other type throws
 * ClassCastException.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import rx.functions.Action1;
import com.welvirex.creditReport.beans.response.HotSearchRespBean;

final class HotSearchSuccessAction implements Action1{
    private final HotSearchPresenter presenter;

    private HotSearchSuccessAction(HotSearchPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(HotSearchPresenter presenter){
        return new HotSearchSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        HotSearchPresenter.deliverResult(presenter, (HotSearchRespBean)o);
    }
}
