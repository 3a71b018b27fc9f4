/*
 * Completion callback for the business-auth request, bound to one BusinessAuthPresenter so that
 * presenter can hide its loading indicator.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action0;

final class BusinessAuthCompleteAction implements Action0 {

    private final BusinessAuthPresenter presenter;

    private BusinessAuthCompleteAction(BusinessAuthPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(BusinessAuthPresenter presenter) {
        return new BusinessAuthCompleteAction(presenter);
    }

    @Override
    public void call() {
        // RxJava calls this only when the stream completes normally, not after an error.
        presenter.hideLoading();
    }
}
