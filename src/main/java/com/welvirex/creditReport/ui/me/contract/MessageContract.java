package com.welvirex.creditReport.ui.me.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.MessageReqBean;
import com.welvirex.creditReport.beans.response.MessageRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

/**
 * Declares the roles for loading MessageRespBean data: the model returns an observable wrapped
 * reply for a MessageReqBean, and the view receives the inner bean through showMessage.
 */
public interface MessageContract {

    interface MessageModel extends BaseModel {

        Observable<ResponseBean<MessageRespBean>> fetchMessage(MessageReqBean reqBean);
    }

    interface MessageView extends BaseView {

        void showMessage(MessageRespBean bean);
    }

    abstract class MessagePresenter extends BasePresenter<MessageModel, MessageView> {

        public MessagePresenter(MessageModel model, MessageView view) {
            super(model, view);
        }

        /**
         * This is separate from GetMessageContract, which uses different request and response
         * types; the two contracts are not interchangeable.
         */
        public abstract void loadMessage(MessageReqBean reqBean);
    }
}
