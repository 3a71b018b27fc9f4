package com.welvirex.creditReport.ui.bidding.subscription;

import b.d.c;

/**
 * Passes a failure to the held presenter's handleError. A non-Throwable argument throws
 * ClassCastException at the cast.
 */
final class AddEmailErrorAction implements c{
    private final BindingListPresenter presenter;

    private AddEmailErrorAction(BindingListPresenter presenter) {
        this.presenter = presenter;
    }

    public static c create(BindingListPresenter presenter){
        return new AddEmailErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.handleError((Throwable)o);
    }
}
