package com.welvirex.creditReport.ui.creditReport.pay;

import rx.functions.Action0;

/**
 * Calls the presenter's hideLoading with no argument. The presenter it holds is set once, at
 * creation.
 */
final class ReportApplyCompleteAction implements Action0 {
    private final ReportApplyPresenter presenter;

    private ReportApplyCompleteAction(ReportApplyPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static Action0 create(ReportApplyPresenter presenter)
    {
        return new ReportApplyCompleteAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
