/*
 * Wraps a DeleteEmailPresenter as an RxJava item callback. Each emitted item is cast to
 * CommonRespBean and passed to deliverResult and then on to the view's onSuccess. An item of any
 * other type throws ClassCastException.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import rx.functions.Action1;
import com.welvirex.creditReport.beans.response.CommonRespBean;

final class DeleteEmailSuccessAction implements Action1{
    private final DeleteEmailPresenter presenter;

    private DeleteEmailSuccessAction(DeleteEmailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(DeleteEmailPresenter presenter){
        return new DeleteEmailSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        DeleteEmailPresenter.deliverResult(presenter, (CommonRespBean)o);
    }
}
