/*
 * Pairs a view, a model and an abstract presenter for changing a subscription's status.
 * UpdateSubService sends the bean to updateSubStatus, not to updateSub.
 */
package com.welvirex.creditReport.ui.bidding.contract;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.UpdateSubReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

import rx.Observable;

/**
 * @描述 mvp 修改订阅状态请求
 */

public interface UpdateSubContract {
    interface UpdateSubView extends BaseView {
        /**
         * Shares onSuccess(CommonRespBean) with DeleteEmailView and UpdateEmailView. SubUpdateView
         * uses onSuccess3 instead, so both update paths can report to one class separately.
         */
        void onSuccess(CommonRespBean bean);
    }

    interface UpdateSubModel extends BaseModel {
        Observable<ResponseBean<CommonRespBean>> request(UpdateSubReqBean reqBean);
    }

    abstract class UpdateSubPresenter extends BasePresenter<UpdateSubModel, UpdateSubView> {
        public UpdateSubPresenter(UpdateSubModel model, UpdateSubView view) {
            super(model, view);
        }

        public abstract void submit(UpdateSubReqBean reqBean);
    }
}
