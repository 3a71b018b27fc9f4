/*
 * Groups the three roles of the SendMessage step. The model maps a SendMessageReqBean to an
 * Observable of a wrapped CommonRespBean. The view is handed that bean to show the outcome. The
 * presenter binds one model to one view.
 */
package com.welvirex.creditReport.ui.login.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.SendMessageReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

public interface SendMessageContract {

    interface SendMessageModel extends BaseModel {

        Observable<ResponseBean<CommonRespBean>> requestSendMessage(SendMessageReqBean params);
    }

    interface SendMessageView extends BaseView {

        void showSendMessageResult(CommonRespBean bean);
    }

    abstract class SendMessagePresenter extends BasePresenter<SendMessageModel, SendMessageView> {

        public SendMessagePresenter(SendMessageModel model, SendMessageView view) {
            super(model, view);
        }

        /**
         * Concrete presenters implement this to start the SendMessage request from the given bean.
         */
        public abstract void submitSendMessage(SendMessageReqBean bean);
    }
}
