package com.welvirex.creditReport.ui.creditReport.pay;

import b.d.b_2;

/**
 * Calls onRequestComplete on the held ReportPayPresenter. It takes no argument and keeps no other
 * state.
 */
final class GenericCompleteAction implements b_2 {

    private final ReportPayPresenter presenter;

    private GenericCompleteAction(ReportPayPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static b_2 create(ReportPayPresenter presenter)
    {
        return new GenericCompleteAction(presenter);
    }

    @Override
    public void call() {
        presenter.onRequestComplete();
    }
}
