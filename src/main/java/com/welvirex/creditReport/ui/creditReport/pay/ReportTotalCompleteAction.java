package com.welvirex.creditReport.ui.creditReport.pay;

import rx.functions.Action0;

/**
 * Calls the presenter's hideLoading with no argument. The presenter it holds is set once, at
 * creation.
 */
final class ReportTotalCompleteAction implements Action0 {
    private final ReportTotalPresenter presenter;

    private ReportTotalCompleteAction(ReportTotalPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static Action0 create(ReportTotalPresenter presenter)
    {
        return new ReportTotalCompleteAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
