/*
 * Success callback bound to a MePresenter: each emitted item is cast to MeRespBean and passed to
 * deliverMe.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action1;
import com.welvirex.creditReport.beans.response.MeRespBean;

final class MeSuccessAction implements Action1 {

    private final MePresenter presenter;

    private MeSuccessAction(MePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MePresenter presenter) {
        return new MeSuccessAction(presenter);
    }

    @Override
    public void call(Object response) {
        // An item of any other type makes this cast throw ClassCastException.
        presenter.deliverMe((MeRespBean) response);
    }
}
