/*
 * Pairs a view, a model and an abstract presenter for the detail of a pushed subscription item. It
 * reuses BinddingDetailRespBean, so the view gets the same result type that BinddingDetailService
 * returns.
 */
package com.welvirex.creditReport.ui.bidding.contract;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.SubBinddingDetailReqBean;
import com.welvirex.creditReport.beans.response.BinddingDetailRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

import rx.Observable;

/**
 * @描述 mvp 订阅推送标讯详情请求
 */

public interface SubBinddingDetailContract {
    interface SubBinddingDetailView extends BaseView {
        void onSuccess(BinddingDetailRespBean bean);
    }

    interface SubBinddingDetailModel extends BaseModel {
        /**
         * Takes SubBinddingDetailReqBean instead of BinddingDetailReqBean.
         * SubBinddingDetailService sends it to getSubBinddingDetail rather than getBinddingDetail.
         */
        Observable<ResponseBean<BinddingDetailRespBean>> request(SubBinddingDetailReqBean reqBean);
    }

    abstract class SubBinddingDetailPresenter extends BasePresenter<SubBinddingDetailModel, SubBinddingDetailView> {
        public SubBinddingDetailPresenter(SubBinddingDetailModel model, SubBinddingDetailView view) {
            super(model, view);
        }

        public abstract void submit(SubBinddingDetailReqBean reqBean);
    }
}
