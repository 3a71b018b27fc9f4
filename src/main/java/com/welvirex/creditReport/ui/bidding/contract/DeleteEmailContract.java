/*
 * Pairs a view, a model and an abstract presenter for deleting an email. A concrete presenter's
 * submit passes the DeleteEmailReqBean to the model and reports the CommonRespBean taken out of
 * the ResponseBean to the view.
 */
package com.welvirex.creditReport.ui.bidding.contract;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.DeleteEmailReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

import rx.Observable;

/**
 * @描述 mvp 删除邮箱请求
 */

public interface DeleteEmailContract {
    interface DeleteEmailView extends BaseView {
        /**
         * Has the same signature onSuccess(CommonRespBean) as UpdateEmailView and UpdateSubView,
         * so a class implementing several of them gets one merged callback.
         */
        void onSuccess(CommonRespBean bean);
    }

    interface DeleteEmailModel extends BaseModel {
        Observable<ResponseBean<CommonRespBean>> request(DeleteEmailReqBean reqBean);
    }

    abstract class DeleteEmailPresenter extends BasePresenter<DeleteEmailModel, DeleteEmailView> {
        public DeleteEmailPresenter(DeleteEmailModel model, DeleteEmailView view) {
            super(model, view);
        }

        public abstract void submit(DeleteEmailReqBean reqBean);
    }
}
