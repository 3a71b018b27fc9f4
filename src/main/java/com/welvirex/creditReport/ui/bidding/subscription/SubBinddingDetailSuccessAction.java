package com.welvirex.creditReport.ui.bidding.subscription;

import b.d.c;
import com.welvirex.creditReport.beans.response.BinddingDetailRespBean;

/**
 * Casts the result to BinddingDetailRespBean and forwards it through
 * SubBinddingDetailPresenter.deliverResult. Other types throw ClassCastException.
 */
final class SubBinddingDetailSuccessAction implements c{
    private final SubBinddingDetailPresenter presenter;

    private SubBinddingDetailSuccessAction(SubBinddingDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static c create(SubBinddingDetailPresenter presenter){
        return new SubBinddingDetailSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        SubBinddingDetailPresenter.deliverResult(presenter, (BinddingDetailRespBean)o);
    }
}
