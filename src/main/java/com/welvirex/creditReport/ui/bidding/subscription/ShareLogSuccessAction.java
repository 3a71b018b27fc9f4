/*
 * Wraps a ShareLogPresenter as an RxJava item callback. Each item is cast to CommonRespBean and
 * handed to deliverResult, which calls the view's onShareLogResult. An item of any other type
 * fails the cast.
 */
package com.welvirex.creditReport.ui.bidding.subscription;

import rx.functions.Action1;
import com.welvirex.creditReport.beans.response.CommonRespBean;

final class ShareLogSuccessAction implements Action1{
    private final ShareLogPresenter presenter;

    private ShareLogSuccessAction(ShareLogPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ShareLogPresenter presenter){
        return new ShareLogSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        ShareLogPresenter.deliverResult(presenter, (CommonRespBean)o);
    }
}
