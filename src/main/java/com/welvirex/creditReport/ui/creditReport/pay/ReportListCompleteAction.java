package com.welvirex.creditReport.ui.creditReport.pay;

import rx.functions.Action0;

/**
 * Calls the presenter's hideLoading with no argument. The presenter it holds is set once, at
 * creation.
 */
final class ReportListCompleteAction implements Action0 {
    private final ReportListPresenter presenter;

    private ReportListCompleteAction(ReportListPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static Action0 create(ReportListPresenter presenter)
    {
        return new ReportListCompleteAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
