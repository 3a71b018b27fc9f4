/*
 * Passes a stream's failure to the held ReportPayPresenter's onError; the presenter is fixed at
 * creation through create.
 */
package com.welvirex.creditReport.ui.creditReport.pay;

import rx.functions.Action1;

final class GenericErrorAction implements Action1 {


    private final ReportPayPresenter presenter;

    private GenericErrorAction(ReportPayPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static Action1 create(ReportPayPresenter presenter) {
        return new GenericErrorAction(presenter);
    }

    @Override
    public void call(Object error) {
        // A non-Throwable argument makes the cast throw.
        presenter.onError((Throwable)error);
    }
}
