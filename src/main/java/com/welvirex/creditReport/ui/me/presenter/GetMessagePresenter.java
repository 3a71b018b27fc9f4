/*
 * Presenter that fetches messages through a GetMessageApi model and passes the CommonRespBean
 * result to the view's showMessages. Each load shows loading and then subscribes separate success,
 * error and completion callback objects.
 */
package com.welvirex.creditReport.ui.me.presenter;

import com.welvirex.creditReport.beans.request.GetMessageReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.ui.me.api.GetMessageApi;
import com.welvirex.creditReport.ui.me.contract.GetMessageContract;

public class GetMessagePresenter extends GetMessageContract.GetMessagePresenter{

    public GetMessagePresenter(GetMessageContract.GetMessageView view) {
        super(new GetMessageApi(), view);
    }

    @Override
    public void loadMessages(GetMessageReqBean reqBean) {
        // Shown before subscribing; the completion callback hides it once the stream ends
        // normally.
        getView().showLoading();
        schedule(getModel().fetchMessages(reqBean)).subscribe(GetMessageSuccessAction.create(this), GetMessageErrorAction.create(this), GetMessageCompleteAction.create(this));
    }

    /**
     * Package-private so that GetMessageSuccessAction can reach it.
     */
    void deliverMessages(CommonRespBean respBean) {
        getView().showMessages(respBean);
    }
}
