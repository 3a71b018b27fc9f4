package com.welvirex.creditReport.ui.creditReport.pay;

import rx.functions.Action0;

/**
 * Calls the presenter's hideLoading with no argument. The presenter it holds is set once, at
 * creation.
 */
final class ReportQueryCompleteAction implements Action0 {
    private final ReportQueryPresenter presenter;

    private ReportQueryCompleteAction(ReportQueryPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static Action0 create(ReportQueryPresenter presenter)
    {
        return new ReportQueryCompleteAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
