package com.welvirex.creditReport.ui.bidding.subscription;

import rx.functions.Action1;

/**
 * Passes a failure to the held presenter's onError. A non-Throwable argument throws
 * ClassCastException at the cast.
 */
final class AddEmailErrorAction implements Action1{
    private final AddEmailPresenter presenter;

    private AddEmailErrorAction(AddEmailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(AddEmailPresenter presenter){
        return new AddEmailErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onError((Throwable)o);
    }
}
