/*
 * Groups the MVP roles for fetching the email list. The view gets a BidEmailListRespBean through
 * onSuccess, and the model hands the call back as an Observable of ResponseBean. The abstract
 * presenter stores a model and a view through BasePresenter, and concrete subclasses implement
 * submit.
 */
package com.welvirex.creditReport.ui.bidding.contract;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.BidEmailListReqBean;
import com.welvirex.creditReport.beans.response.BidEmailListRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

import rx.Observable;

/**
 * @描述 mvp 邮箱列表请求
 */

public interface BidEmailListContract {
    interface BidEmailListView extends BaseView {
        void onSuccess(BidEmailListRespBean bean);
    }

    interface BidEmailListModel extends BaseModel {
        Observable<ResponseBean<BidEmailListRespBean>> request(BidEmailListReqBean reqBean);
    }

    abstract class BidEmailListPresenter extends BasePresenter<BidEmailListModel, BidEmailListView> {
        public BidEmailListPresenter(BidEmailListModel model, BidEmailListView view) {
            super(model, view);
        }

        /**
         * A subclass must implement this; the view only ever receives the unwrapped
         * BidEmailListRespBean.
         */
        public abstract void submit(BidEmailListReqBean reqBean);
    }
}
