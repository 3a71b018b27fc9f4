/*
 * Pairs a view, a model and an abstract presenter for fetching one subscription's details. Submit
 * sends a SubDetailReqBean, and the view receives the SubDetailRespBean.
 */
package com.welvirex.creditReport.ui.bidding.contract;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.SubDetailReqBean;
import com.welvirex.creditReport.beans.response.SubDetailRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

import rx.Observable;

/**
 * @描述 mvp 订阅详情请求
 */

public interface SubDetailContract {
    interface SubDetailView extends BaseView {
        void onSuccess(SubDetailRespBean bean);
    }

    interface SubDetailModel extends BaseModel {
        /**
         * Returns an Observable that the presenter must subscribe to; the presenter opens the
         * ResponseBean wrapper before calling onSuccess.
         */
        Observable<ResponseBean<SubDetailRespBean>> request(SubDetailReqBean reqBean);
    }

    abstract class SubDetailPresenter extends BasePresenter<SubDetailModel, SubDetailView> {
        public SubDetailPresenter(SubDetailModel model, SubDetailView view) {
            super(model, view);
        }

        public abstract void submit(SubDetailReqBean reqBean);
    }
}
