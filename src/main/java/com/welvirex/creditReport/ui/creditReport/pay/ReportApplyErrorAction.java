package com.welvirex.creditReport.ui.creditReport.pay;

import rx.functions.Action1;

/**
 * Hands the failure to the presenter's onError. A non-Throwable argument makes the cast
 * throw.
 */
final class ReportApplyErrorAction implements Action1 {

    private final ReportApplyPresenter presenter;

    private ReportApplyErrorAction(ReportApplyPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static Action1 create(ReportApplyPresenter presenter) {
        return new ReportApplyErrorAction(presenter);
    }

    @Override
    public void call(Object error) {
        presenter.onError((Throwable)error);
    }
}
