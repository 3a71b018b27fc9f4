package com.welvirex.creditReport.ui.creditReport.pay;

import rx.functions.Action0;

/**
 * Calls hideLoading on the held ReportPayPresenter. It takes no argument and keeps no other
 * state.
 */
final class GenericCompleteAction implements Action0 {

    private final ReportPayPresenter presenter;

    private GenericCompleteAction(ReportPayPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static Action0 create(ReportPayPresenter presenter)
    {
        return new GenericCompleteAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
