/*
 * Error callback for the business-auth request that forwards the failure to the bound
 * BusinessAuthPresenter's onError.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action1;

final class BusinessAuthErrorAction implements Action1{

    private final BusinessAuthPresenter presenter;

    private BusinessAuthErrorAction(BusinessAuthPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(BusinessAuthPresenter presenter){
        return new BusinessAuthErrorAction(presenter);
    }

    @Override
    public void call(Object error) {
        // The cast holds because RxJava passes only Throwable values to an error callback.
        presenter.onError((Throwable) error);
    }
}
