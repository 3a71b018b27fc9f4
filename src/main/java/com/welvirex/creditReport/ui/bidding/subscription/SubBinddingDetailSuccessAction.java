/*
 * Wraps a SubBinddingDetailPresenter as an RxJava item callback. Each item is cast to
 * BinddingDetailRespBean, not to a type named after this class, and passed to deliverResult. An
 * item of any other type throws ClassCastException.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import rx.functions.Action1;
import com.welvirex.creditReport.beans.response.BinddingDetailRespBean;

final class SubBinddingDetailSuccessAction implements Action1{
    private final SubBinddingDetailPresenter presenter;

    private SubBinddingDetailSuccessAction(SubBinddingDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SubBinddingDetailPresenter presenter){
        return new SubBinddingDetailSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        SubBinddingDetailPresenter.deliverResult(presenter, (BinddingDetailRespBean)o);
    }
}
