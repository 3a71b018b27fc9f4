package com.welvirex.creditReport.ui.bidding.subscription;

import b.d.c;
import com.welvirex.creditReport.beans.response.AddEmailRespBean;

/**
 * Forwards the response through AddEmailPresenter.deliverResult. Anything but an AddEmailRespBean
 * throws ClassCastException at the cast.
 */
final class AddEmailSuccessAction implements c{
    private final AddEmailPresenter presenter;

    private AddEmailSuccessAction(AddEmailPresenter presenter) {
        this.presenter = presenter;
    }

    public static c create(AddEmailPresenter presenter){
        return new AddEmailSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        AddEmailPresenter.deliverResult(presenter, (AddEmailRespBean)o);
    }
}
