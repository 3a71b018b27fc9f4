/*
 * Wraps a BindSharePresenter as an RxJava item callback. Each item is cast to
 * BinddingShareRespBean and handed to deliverResult. An item of any other type fails the cast with
 * ClassCastException.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import rx.functions.Action1;
import com.welvirex.creditReport.beans.response.BinddingShareRespBean;

final class BindShareSuccessAction implements Action1{
    private final BindSharePresenter presenter;

    private BindShareSuccessAction(BindSharePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(BindSharePresenter presenter){
        return new BindShareSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        BindSharePresenter.deliverResult(presenter, (BinddingShareRespBean)o);
    }
}
