/*
 * Error callback for the version request that forwards the failure to the bound VersionPresenter's
 * onError.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action1;

final class VersionErrorAction implements Action1{

    private final VersionPresenter presenter;

    private VersionErrorAction(VersionPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(VersionPresenter presenter){
        return new VersionErrorAction(presenter);
    }

    @Override
    public void call(Object error) {
        // The cast holds because RxJava passes only Throwable values to an error callback.
        presenter.onError((Throwable) error);
    }
}
