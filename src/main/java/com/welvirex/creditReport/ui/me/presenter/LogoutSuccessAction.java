/*
 * Success callback for the logout request: each emitted item is cast to CommonRespBean and passed
 * to the bound presenter's deliverLogout.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action1;
import com.welvirex.creditReport.beans.response.CommonRespBean;

final class LogoutSuccessAction implements Action1{

    private final LogoutPresenter presenter;

    private LogoutSuccessAction(LogoutPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(LogoutPresenter presenter) {
        return new LogoutSuccessAction(presenter);
    }

    @Override
    public void call(Object response) {
        // An item of any other type makes this cast throw ClassCastException.
        presenter.deliverLogout((CommonRespBean) response);
    }
}
