package com.welvirex.creditReport.ui.creditReport.pay;

import b.d.b_2;

/**
 * Calls the presenter's onRequestComplete with no argument. The presenter it holds is set once, at
 * creation.
 */
final class ReportTotalCompleteAction implements b_2 {
    private final ReportTotalPresenter presenter;

    private ReportTotalCompleteAction(ReportTotalPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static b_2 create(ReportTotalPresenter presenter)
    {
        return new ReportTotalCompleteAction(presenter);
    }

    @Override
    public void call() {
        presenter.onRequestComplete();
    }
}
