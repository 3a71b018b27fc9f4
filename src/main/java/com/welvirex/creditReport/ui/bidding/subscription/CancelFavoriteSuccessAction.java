/*
 * Wraps a CancelFavoritePresenter as an RxJava item callback. Each item is cast to CommonRespBean
 * and passed to deliverResult, which calls the view's onSuccess2. An item of any other type throws
 * ClassCastException.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import rx.functions.Action1;
import com.welvirex.creditReport.beans.response.CommonRespBean;

final class CancelFavoriteSuccessAction implements Action1{
    private final CancelFavoritePresenter presenter;

    private CancelFavoriteSuccessAction(CancelFavoritePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(CancelFavoritePresenter presenter){
        return new CancelFavoriteSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        CancelFavoritePresenter.deliverResult(presenter, (CommonRespBean)o);
    }
}
