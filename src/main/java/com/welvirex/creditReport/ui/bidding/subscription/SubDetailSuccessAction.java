package com.welvirex.creditReport.ui.bidding.subscription;

import b.d.c;
import com.welvirex.creditReport.beans.response.SubDetailRespBean;

/**
 * Forwards the response through SubDetailPresenter.deliverResult. Anything but a SubDetailRespBean
 * throws ClassCastException at the cast.
 */
final class SubDetailSuccessAction implements c{
    private final SubDetailPresenter presenter;

    private SubDetailSuccessAction(SubDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static c create(SubDetailPresenter presenter){
        return new SubDetailSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        SubDetailPresenter.deliverResult(presenter, (SubDetailRespBean)o);
    }
}
