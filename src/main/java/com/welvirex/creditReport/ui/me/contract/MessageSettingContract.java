package com.welvirex.creditReport.ui.me.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.MessageSettingReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

/**
 * Declares the roles for updating message settings: the model sends a MessageSettingReqBean and
 * yields an observable wrapped CommonRespBean, and the view is notified when the update reply
 * arrives.
 */
public interface MessageSettingContract {

    interface MessageSettingModel extends BaseModel {

        Observable<ResponseBean<CommonRespBean>> updateMessageSetting(MessageSettingReqBean reqBean);
    }

    interface MessageSettingView extends BaseView {

        /**
         * Receives the unwrapped reply after an update.
         */
        void onMessageSettingUpdated(CommonRespBean bean);
    }

    abstract class MessageSettingPresenter extends BasePresenter<MessageSettingModel, MessageSettingView> {

        public MessageSettingPresenter(MessageSettingModel model, MessageSettingView view) {
            super(model, view);
        }

        /**
         * Concrete presenters implement this one method; the contract has no separate read
         * operation for settings.
         */
        public abstract void submitMessageSetting(MessageSettingReqBean reqBean);
    }
}
