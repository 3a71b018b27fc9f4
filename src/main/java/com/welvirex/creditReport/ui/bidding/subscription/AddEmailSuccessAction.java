/*
 * Wraps an AddEmailPresenter as an RxJava item callback. Each emitted item is cast to
 * AddEmailRespBean and passed to deliverResult. An item of any other type throws
 * ClassCastException.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import rx.functions.Action1;
import com.welvirex.creditReport.beans.response.AddEmailRespBean;

final class AddEmailSuccessAction implements Action1{
    private final AddEmailPresenter presenter;

    private AddEmailSuccessAction(AddEmailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(AddEmailPresenter presenter){
        return new AddEmailSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        AddEmailPresenter.deliverResult(presenter, (AddEmailRespBean)o);
    }
}
