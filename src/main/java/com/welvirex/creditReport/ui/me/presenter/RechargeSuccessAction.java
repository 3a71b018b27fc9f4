/*
 * Success callback bound to a RechargePresenter: each emitted item is cast to RechargeRespBean and
 * passed to deliverRecharge.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action1;
import com.welvirex.creditReport.beans.response.RechargeRespBean;

final class RechargeSuccessAction implements Action1 {

    private final RechargePresenter presenter;

    private RechargeSuccessAction(RechargePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(RechargePresenter presenter) {
        return new RechargeSuccessAction(presenter);
    }

    @Override
    public void call(Object response) {
        // An item of any other type makes this cast throw ClassCastException.
        presenter.deliverRecharge((RechargeRespBean) response);
    }
}
