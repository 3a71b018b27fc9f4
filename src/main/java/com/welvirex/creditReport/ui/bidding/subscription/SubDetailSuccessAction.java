/*
 * Wraps a SubDetailPresenter as an RxJava item callback. Each item is cast to SubDetailRespBean
 * and passed to deliverResult, then to the view's onSuccess. An item of any other type throws
 * ClassCastException.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import rx.functions.Action1;
import com.welvirex.creditReport.beans.response.SubDetailRespBean;

final class SubDetailSuccessAction implements Action1{
    private final SubDetailPresenter presenter;

    private SubDetailSuccessAction(SubDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SubDetailPresenter presenter){
        return new SubDetailSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        SubDetailPresenter.deliverResult(presenter, (SubDetailRespBean)o);
    }
}
