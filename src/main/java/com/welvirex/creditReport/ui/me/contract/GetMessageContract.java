package com.welvirex.creditReport.ui.me.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.GetMessageReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

/**
 * Declares the roles for fetching messages: a model returning an observable wrapped
 * CommonRespBean, a view showing that bean, and an abstract presenter built from both.
 */
public interface GetMessageContract {

    interface GetMessageModel extends BaseModel {

        /**
         * The reply type is the shared CommonRespBean, not a message-specific bean, so the view
         * gets only what that common type carries.
         */
        Observable<ResponseBean<CommonRespBean>> fetchMessages(GetMessageReqBean reqBean);
    }

    interface GetMessageView extends BaseView {

        void showMessages(CommonRespBean bean);
    }

    abstract class GetMessagePresenter extends BasePresenter<GetMessageModel, GetMessageView> {

        public GetMessagePresenter(GetMessageModel model, GetMessageView view) {
            super(model, view);
        }

        public abstract void loadMessages(GetMessageReqBean reqBean);
    }
}
