package com.welvirex.creditReport.ui.bidding.subscription;

import b.d.b_2;

/**
 * Takes no argument and only hides the held presenter's loading state.
 */
final class AddEmailCompletedAction implements b_2{
    private final BindingListPresenter presenter;

    private AddEmailCompletedAction(BindingListPresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2 create(BindingListPresenter presenter){
        return new AddEmailCompletedAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
