/*
 * Success callback for the business-auth request: each emitted item is cast to
 * BusinessAuthRespBean and passed to the bound presenter's deliverBusinessAuth.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action1;
import com.welvirex.creditReport.beans.response.BusinessAuthRespBean;

final class BusinessAuthSuccessAction implements Action1 {

    private final BusinessAuthPresenter presenter;

    private BusinessAuthSuccessAction(BusinessAuthPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(BusinessAuthPresenter presenter) {
        return new BusinessAuthSuccessAction(presenter);
    }

    @Override
    public void call(Object response) {
        // An item of any other type makes this cast throw ClassCastException.
        presenter.deliverBusinessAuth((BusinessAuthRespBean) response);
    }
}
