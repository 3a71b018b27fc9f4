package com.welvirex.creditReport.ui.creditReport.pay;

import b.d.b_2;

/**
 * Calls the presenter's onRequestComplete with no argument. The presenter it holds is set once, at
 * creation, and never changes.
 */
final class ReportPayConfirmCompleteAction implements b_2 {
    private final ReportPayConfirmPresenter presenter;

    private ReportPayConfirmCompleteAction(ReportPayConfirmPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static b_2 create(ReportPayConfirmPresenter presenter)
    {
        return new ReportPayConfirmCompleteAction(presenter);
    }

    @Override
    public void call() {
        presenter.onRequestComplete();
    }
}
