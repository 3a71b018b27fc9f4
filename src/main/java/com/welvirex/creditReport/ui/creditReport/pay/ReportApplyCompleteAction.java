package com.welvirex.creditReport.ui.creditReport.pay;

import b.d.b_2;

/**
 * Calls the presenter's onRequestComplete with no argument. The presenter it holds is set once, at
 * creation.
 */
final class ReportApplyCompleteAction implements b_2 {
    private final ReportApplyPresenter presenter;

    private ReportApplyCompleteAction(ReportApplyPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static b_2 create(ReportApplyPresenter presenter)
    {
        return new ReportApplyCompleteAction(presenter);
    }

    @Override
    public void call() {
        presenter.onRequestComplete();
    }
}
