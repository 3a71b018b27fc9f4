/*
 * Success callback for the get-message request: each emitted item is cast to CommonRespBean and
 * passed to the bound presenter's deliverMessages.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action1;
import com.welvirex.creditReport.beans.response.CommonRespBean;

final class GetMessageSuccessAction implements Action1{

    private final GetMessagePresenter presenter;

    private GetMessageSuccessAction(GetMessagePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(GetMessagePresenter presenter){
        return new GetMessageSuccessAction(presenter);
    }

    @Override
    public void call(Object response) {
        // An item of any other type makes this cast throw ClassCastException.
        presenter.deliverMessages((CommonRespBean) response);
    }
}
