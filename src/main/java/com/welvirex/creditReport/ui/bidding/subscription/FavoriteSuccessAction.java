/*
 * Wraps a FavoritePresenter as an RxJava item callback. Each item is cast to FavoriteRespBean and
 * handed to deliverResult, then to the view's onSuccess. An item of any other type throws
 * ClassCastException.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import rx.functions.Action1;
import com.welvirex.creditReport.beans.response.FavoriteRespBean;

final class FavoriteSuccessAction implements Action1{
    private final FavoritePresenter presenter;

    private FavoriteSuccessAction(FavoritePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(FavoritePresenter presenter){
        return new FavoriteSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        FavoritePresenter.deliverResult(presenter, (FavoriteRespBean)o);
    }
}
