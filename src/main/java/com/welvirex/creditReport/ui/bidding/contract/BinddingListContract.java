/*
 * Groups the MVP roles for the tender search list. The view is handed a BinddingListRespBean in
 * onSuccess, and the model produces an Observable of ResponseBean for a given request bean. The
 * abstract presenter links them through BasePresenter and requires subclasses to implement submit.
 */
package com.welvirex.creditReport.ui.bidding.contract;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.BinddingListReqBean;
import com.welvirex.creditReport.beans.response.BinddingListRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

import rx.Observable;

/**
 * @描述 mvp 标讯搜索列表请求
 */

public interface BinddingListContract {
    interface BinddingListView extends BaseView {
        void onSuccess(BinddingListRespBean bean);
    }

    interface BinddingListModel extends BaseModel {
        Observable<ResponseBean<BinddingListRespBean>> request(BinddingListReqBean reqBean);
    }

    abstract class BinddingListPresenter extends BasePresenter<BinddingListModel, BinddingListView> {
        public BinddingListPresenter(BinddingListModel model, BinddingListView view) {
            super(model, view);
        }

        /**
         * Concrete presenters implement this to send the search request and deliver the unwrapped
         * list to the view.
         */
        public abstract void submit(BinddingListReqBean reqBean);
    }
}
