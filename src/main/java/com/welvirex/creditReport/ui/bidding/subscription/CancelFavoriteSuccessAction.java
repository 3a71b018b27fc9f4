package com.welvirex.creditReport.ui.bidding.subscription;

import b.d.c;
import com.welvirex.creditReport.beans.response.CommonRespBean;

/**
 * Casts the result to CommonRespBean and forwards it through
 * CancelFavoritePresenter.deliverResult. Other types throw ClassCastException.
 */
final class CancelFavoriteSuccessAction implements c{
    private final CancelFavoritePresenter presenter;

    private CancelFavoriteSuccessAction(CancelFavoritePresenter presenter) {
        this.presenter = presenter;
    }

    public static c create(CancelFavoritePresenter presenter){
        return new CancelFavoriteSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        CancelFavoritePresenter.deliverResult(presenter, (CommonRespBean)o);
    }
}
