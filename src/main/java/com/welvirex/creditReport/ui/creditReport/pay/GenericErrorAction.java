package com.welvirex.creditReport.ui.creditReport.pay;

import b.d.c;

/**
 * Hands any failure to the ReportPayPresenter. A non-Throwable argument makes the cast throw.
 */
final class GenericErrorAction implements c {


    private final ReportPayPresenter presenter;

    private GenericErrorAction(ReportPayPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static c create(ReportPayPresenter presenter) {
        return new GenericErrorAction(presenter);
    }

    @Override
    public void call(Object p1) {
        presenter.onRequestError((Throwable)p1);
    }
}
