package com.welvirex.creditReport.ui.creditReport.pay;

import b.d.b_2;

/**
 * Calls the presenter's onRequestComplete with no argument. The presenter it holds is set once, at
 * creation.
 */
final class ReportQueryCompleteAction implements b_2 {
    private final ReportQueryPresenter presenter;

    private ReportQueryCompleteAction(ReportQueryPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static b_2 create(ReportQueryPresenter presenter)
    {
        return new ReportQueryCompleteAction(presenter);
    }

    @Override
    public void call() {
        presenter.onRequestComplete();
    }
}
