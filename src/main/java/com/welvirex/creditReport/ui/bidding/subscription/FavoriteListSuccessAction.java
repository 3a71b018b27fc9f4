/*
 * Wraps a FavoriteListPresenter as an RxJava item callback. Each item is cast to
 * FavoriteListRespBean and handed to deliverResult, then to the view's onSuccess. An item of any
 * other type fails the cast.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import rx.functions.Action1;
import com.welvirex.creditReport.beans.response.FavoriteListRespBean;

final class FavoriteListSuccessAction implements Action1{
    private final FavoriteListPresenter presenter;

    private FavoriteListSuccessAction(FavoriteListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(FavoriteListPresenter presenter){
        return new FavoriteListSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        FavoriteListPresenter.deliverResult(presenter, (FavoriteListRespBean)o);
    }
}
