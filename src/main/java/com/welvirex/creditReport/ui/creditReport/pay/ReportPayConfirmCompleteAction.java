package com.welvirex.creditReport.ui.creditReport.pay;

import rx.functions.Action0;

/**
 * Calls the presenter's hideLoading with no argument. The presenter it holds is set once, at
 * creation, and never changes.
 */
final class ReportPayConfirmCompleteAction implements Action0 {
    private final ReportPayConfirmPresenter presenter;

    private ReportPayConfirmCompleteAction(ReportPayConfirmPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static Action0 create(ReportPayConfirmPresenter presenter)
    {
        return new ReportPayConfirmCompleteAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
