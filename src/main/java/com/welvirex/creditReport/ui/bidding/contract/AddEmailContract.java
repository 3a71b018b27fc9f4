/*
 * Groups the three MVP roles for adding an email. The view receives an AddEmailRespBean through
 * onSuccess. The model exposes the call as an RxJava Observable of the ResponseBean envelope. The
 * abstract presenter wires a model and a view through BasePresenter and leaves submit to
 * subclasses.
 */
package com.welvirex.creditReport.ui.bidding.contract;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.AddEmailReqBean;
import com.welvirex.creditReport.beans.response.AddEmailRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

import rx.Observable;

/**
 * @描述 mvp 添加邮箱请求
 */

public interface AddEmailContract {
    interface AddEmailView extends BaseView {
        void onSuccess(AddEmailRespBean bean);
    }

    interface AddEmailModel extends BaseModel {
        Observable<ResponseBean<AddEmailRespBean>> request(AddEmailReqBean reqBean);
    }

    abstract class AddEmailPresenter extends BasePresenter<AddEmailModel, AddEmailView> {
        public AddEmailPresenter(AddEmailModel model, AddEmailView view) {
            super(model, view);
        }

        /**
         * Each concrete presenter decides how the request is sent and how the result reaches the
         * view.
         */
        public abstract void submit(AddEmailReqBean reqBean);
    }
}
