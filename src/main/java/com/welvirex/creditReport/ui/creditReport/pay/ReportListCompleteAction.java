package com.welvirex.creditReport.ui.creditReport.pay;

import b.d.b_2;

/**
 * Calls the presenter's onRequestComplete with no argument. The presenter it holds is set once, at
 * creation.
 */
final class ReportListCompleteAction implements b_2 {
    private final ReportListPresenter presenter;

    private ReportListCompleteAction(ReportListPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static b_2 create(ReportListPresenter presenter)
    {
        return new ReportListCompleteAction(presenter);
    }

    @Override
    public void call() {
        presenter.onRequestComplete();
    }
}
