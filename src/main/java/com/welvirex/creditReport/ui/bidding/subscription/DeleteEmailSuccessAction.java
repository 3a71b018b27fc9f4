package com.welvirex.creditReport.ui.bidding.subscription;

import b.d.c;
import com.welvirex.creditReport.beans.response.CommonRespBean;

/**
 * Casts the result to CommonRespBean and forwards it through DeleteEmailPresenter.deliverResult.
 * Other types throw ClassCastException.
 */
final class DeleteEmailSuccessAction implements c{
    private final DeleteEmailPresenter presenter;

    private DeleteEmailSuccessAction(DeleteEmailPresenter presenter) {
        this.presenter = presenter;
    }

    public static c create(DeleteEmailPresenter presenter){
        return new DeleteEmailSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        DeleteEmailPresenter.deliverResult(presenter, (CommonRespBean)o);
    }
}
