/*
 * Pairs a view, a model and an abstract presenter for listing subscriptions. A SubListReqBean goes
 * to the model, and the SubListRespBean comes back to the view.
 */
package com.welvirex.creditReport.ui.bidding.contract;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.SubListReqBean;
import com.welvirex.creditReport.beans.response.SubListRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

import rx.Observable;

/**
 * @描述 mvp 订阅列表请求
 */

public interface SubListContract {
    interface SubListView extends BaseView {
        /**
         * Shares its name with other views' onSuccess but takes a different parameter type, so in
         * one implementing class it is an overload, not a clash.
         */
        void onSuccess(SubListRespBean bean);
    }

    interface SubListModel extends BaseModel {
        Observable<ResponseBean<SubListRespBean>> request(SubListReqBean reqBean);
    }

    abstract class SubListPresenter extends BasePresenter<SubListModel, SubListView> {
        public SubListPresenter(SubListModel model, SubListView view) {
            super(model, view);
        }

        public abstract void submit(SubListReqBean reqBean);
    }
}
