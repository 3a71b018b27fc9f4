package com.welvirex.creditReport.ui.me.presenter;

import b.d.c;

/**
 * Only failures should arrive here: the value is cast to Throwable before reaching the presenter's
 * onError.
 */
final class RechargeConfirmErrorAction implements c {

    private final RechargeConfirmPresenter presenter;

    private RechargeConfirmErrorAction(RechargeConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    public static c create(RechargeConfirmPresenter presenter) {
        return new RechargeConfirmErrorAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        presenter.onError((Throwable) throwable);
    }
}
