package com.welvirex.creditReport.ui.creditReport.pay;

import b.d.c;

/**
 * Hands the failure to the presenter's onRequestError. An argument that is not a Throwable makes
 * the cast throw.
 */
final class ReportPayConfirmErrorAction implements c {
    private final ReportPayConfirmPresenter presenter;

    private ReportPayConfirmErrorAction(ReportPayConfirmPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static c create(ReportPayConfirmPresenter presenter) {
        return new ReportPayConfirmErrorAction(presenter);
    }

    @Override
    public void call(Object p1) {
        presenter.onRequestError((Throwable)p1);
    }
}
