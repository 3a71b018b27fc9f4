/*
 * Pairs a view, a model and an abstract presenter for editing an email. Submit sends an
 * UpdateEmailReqBean, and the view receives a CommonRespBean.
 */
package com.welvirex.creditReport.ui.bidding.contract;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.UpdateEmailReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

import rx.Observable;

/**
 * @描述 mvp 修改邮箱请求
 */

public interface UpdateEmailContract {
    interface UpdateEmailView extends BaseView {
        /**
         * Has the same signature as DeleteEmailView.onSuccess, so a class implementing both cannot
         * tell an update result from a delete result by the callback alone.
         */
        void onSuccess(CommonRespBean bean);
    }

    interface UpdateEmailModel extends BaseModel {
        Observable<ResponseBean<CommonRespBean>> request(UpdateEmailReqBean reqBean);
    }

    abstract class UpdateEmailPresenter extends BasePresenter<UpdateEmailModel, UpdateEmailView> {
        public UpdateEmailPresenter(UpdateEmailModel model, UpdateEmailView view) {
            super(model, view);
        }

        public abstract void submit(UpdateEmailReqBean reqBean);
    }
}
