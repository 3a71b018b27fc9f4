/*
 * Presenter that submits a message-setting update through a MessageSettingApi model and reports
 * the CommonRespBean result to the view's onMessageSettingUpdated. Success goes through
 * MessageSettingSuccessAction, while errors and completion go to the shared PresenterErrorAction
 * and PresenterCompleteAction.
 */
package com.welvirex.creditReport.ui.me.presenter;

import com.welvirex.creditReport.beans.request.MessageSettingReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.ui.me.api.MessageSettingApi;
import com.welvirex.creditReport.ui.me.contract.MessageSettingContract;

public class MessageSettingPresenter extends MessageSettingContract.MessageSettingPresenter {

    public MessageSettingPresenter(MessageSettingContract.MessageSettingView view) {
        super(new MessageSettingApi(), view);
    }

    @Override
    public void submitMessageSetting(MessageSettingReqBean reqBean) {
        // Shown before the update is sent; PresenterCompleteAction hides it, but not after an
        // error.
        getView().showLoading();
        schedule(getModel().updateMessageSetting(reqBean)).subscribe(MessageSettingSuccessAction.create(this), PresenterErrorAction.create(this), PresenterCompleteAction.create(this));
    }

    /**
     * Package-private entry point that MessageSettingSuccessAction calls after it casts the
     * response.
     */
    void deliverMessageSetting(CommonRespBean respBean) {
        getView().onMessageSettingUpdated(respBean);
    }
}
