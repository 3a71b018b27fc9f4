/*
 * Error callback for the MePresenter request that forwards the failure to the presenter's onError.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action1;

final class MeErrorAction implements Action1{

    private final MePresenter presenter;

    private MeErrorAction(MePresenter presenter) {
      this.presenter = presenter;
    }

    public static Action1 create(MePresenter presenter){
        return new MeErrorAction(presenter);
    }

    @Override
    public void call(Object error) {
        // The cast holds because RxJava passes only Throwable values to an error callback.
        presenter.onError((Throwable) error);
    }
}
