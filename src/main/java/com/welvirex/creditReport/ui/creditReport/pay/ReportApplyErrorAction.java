package com.welvirex.creditReport.ui.creditReport.pay;

import b.d.c;

/**
 * Hands the failure to the presenter's onRequestError. A non-Throwable argument makes the cast
 * throw.
 */
final class ReportApplyErrorAction implements c {

    private final ReportApplyPresenter presenter;

    private ReportApplyErrorAction(ReportApplyPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static c create(ReportApplyPresenter presenter) {
        return new ReportApplyErrorAction(presenter);
    }

    @Override
    public void call(Object p1) {
        presenter.onRequestError((Throwable)p1);
    }
}
