/*
 * Success callback for the message-setting update: each emitted item is cast to CommonRespBean and
 * passed to the bound presenter's deliverMessageSetting.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action1;
import com.welvirex.creditReport.beans.response.CommonRespBean;

final class MessageSettingSuccessAction implements Action1 {

    private final MessageSettingPresenter presenter;

    private MessageSettingSuccessAction(MessageSettingPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MessageSettingPresenter presenter) {
        return new MessageSettingSuccessAction(presenter);
    }

    @Override
    public void call(Object response) {
        // An item of any other type makes this cast throw ClassCastException.
        presenter.deliverMessageSetting((CommonRespBean) response);
    }
}
