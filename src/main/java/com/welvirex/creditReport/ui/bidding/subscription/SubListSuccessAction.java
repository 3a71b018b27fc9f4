/*
 * Wraps a SubListPresenter as an RxJava item callback. Each item is cast to SubListRespBean and
 * handed to deliverResult, then to the view's onSuccess. An item of any other type throws
 * ClassCastException.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import rx.functions.Action1;
import com.welvirex.creditReport.beans.response.SubListRespBean;

final class SubListSuccessAction implements Action1{
    private final SubListPresenter presenter;

    private SubListSuccessAction(SubListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SubListPresenter presenter){
        return new SubListSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        SubListPresenter.deliverResult(presenter, (SubListRespBean)o);
    }
}
