/*
 * Pairs a view, a model and an abstract presenter for the hot-search keyword request. Submit sends
 * a HotSearchReqBean, and the view receives the HotSearchRespBean taken out of the ResponseBean
 * wrapper.
 */
package com.welvirex.creditReport.ui.bidding.contract;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.HotSearchReqBean;
import com.welvirex.creditReport.beans.response.HotSearchRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

import rx.Observable;

/**
 * @描述 mvp 热搜关键字请求
 */

public interface HotSearchContract {
    interface HotSearchView extends BaseView {
        void onSuccess(HotSearchRespBean bean);
    }

    interface HotSearchModel extends BaseModel {
        Observable<ResponseBean<HotSearchRespBean>> request(HotSearchReqBean reqBean);
    }

    abstract class HotSearchPresenter extends BasePresenter<HotSearchModel, HotSearchView> {
        public HotSearchPresenter(HotSearchModel model, HotSearchView view) {
            super(model, view);
        }

        /**
         * Abstract, so each concrete presenter must choose threading, subscription and error
         * handling for the model's Observable.
         */
        public abstract void submit(HotSearchReqBean reqBean);
    }
}
