package com.welvirex.creditReport.ui.me.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.MessageStatusReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

/**
 * Declares the roles for changing a message's status: the model turns a MessageStatusReqBean into
 * an observable wrapped CommonRespBean, and the view hears the result through
 * onMessageStatusUpdated.
 */
public interface MessageStatusContract {

    interface MessageStatusModel extends BaseModel {

        Observable<ResponseBean<CommonRespBean>> updateMessageStatus(MessageStatusReqBean reqBean);
    }

    interface MessageStatusView extends BaseView {

        /**
         * Takes the bare reply bean, not the ResponseBean wrapper.
         */
        void onMessageStatusUpdated(CommonRespBean bean);
    }

    abstract class MessageStatusPresenter extends BasePresenter<MessageStatusModel, MessageStatusView> {

        public MessageStatusPresenter(MessageStatusModel model, MessageStatusView view) {
            super(model, view);
        }

        /**
         * The abstract presenter holds no state of its own beyond what BasePresenter keeps.
         */
        public abstract void submitMessageStatus(MessageStatusReqBean reqBean);
    }
}
