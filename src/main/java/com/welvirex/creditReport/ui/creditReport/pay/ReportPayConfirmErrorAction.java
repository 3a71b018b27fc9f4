package com.welvirex.creditReport.ui.creditReport.pay;

import rx.functions.Action1;

/**
 * Hands the failure to the presenter's onError. An argument that is not a Throwable makes
 * the cast throw.
 */
final class ReportPayConfirmErrorAction implements Action1 {
    private final ReportPayConfirmPresenter presenter;

    private ReportPayConfirmErrorAction(ReportPayConfirmPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static Action1 create(ReportPayConfirmPresenter presenter) {
        return new ReportPayConfirmErrorAction(presenter);
    }

    @Override
    public void call(Object error) {
        presenter.onError((Throwable)error);
    }
}
