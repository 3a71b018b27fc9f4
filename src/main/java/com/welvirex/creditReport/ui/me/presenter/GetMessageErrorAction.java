/*
 * Error callback for the get-message request that forwards the failure to the bound
 * GetMessagePresenter's onError.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action1;

final class GetMessageErrorAction implements Action1{

    private final GetMessagePresenter presenter;

    private GetMessageErrorAction(GetMessagePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(GetMessagePresenter presenter){
        return new GetMessageErrorAction(presenter);
    }

    @Override
    public void call(Object error) {
        // The cast holds because RxJava passes only Throwable values to an error callback.
        presenter.onError((Throwable) error);
    }
}
