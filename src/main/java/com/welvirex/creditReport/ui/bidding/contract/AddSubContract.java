/*
 * Groups the MVP roles for placing a paid subscription order. The view takes an AddSubRespBean in
 * onSuccess, and the model returns the call as an Observable of ResponseBean. The abstract
 * presenter joins them through BasePresenter, and a subclass must supply submit.
 */
package com.welvirex.creditReport.ui.bidding.contract;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.AddSubReqBean;
import com.welvirex.creditReport.beans.response.AddSubRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

import rx.Observable;

/**
 * @描述 mvp 付费订阅下单请求
 */

public interface AddSubContract {
    interface AddSubView extends BaseView {
        void onSuccess(AddSubRespBean bean);
    }

    interface AddSubModel extends BaseModel {
        /**
         * Wraps the payload in ResponseBean, so its code and message sit around the
         * AddSubRespBean.
         */
        Observable<ResponseBean<AddSubRespBean>> request(AddSubReqBean reqBean);
    }

    abstract class AddSubPresenter extends BasePresenter<AddSubModel, AddSubView> {
        public AddSubPresenter(AddSubModel model, AddSubView view) {
            super(model, view);
        }

        public abstract void submit(AddSubReqBean reqBean);
    }
}
