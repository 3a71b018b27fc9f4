/*
 * Groups the MVP roles for fetching a share link. The view receives a BinddingShareRespBean in
 * onSuccess, and the model exposes the call as an Observable of ResponseBean. The abstract
 * presenter binds them through BasePresenter and leaves submit abstract. BiddingDetailActivity
 * implements this view.
 */
package com.welvirex.creditReport.ui.bidding.contract;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.BinddingShareReqBean;
import com.welvirex.creditReport.beans.response.BinddingShareRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

import rx.Observable;

/**
 * @描述 mvp 分享链接请求
 */

public interface BinddingShareContract {
    interface BinddingShareView extends BaseView {
        void onSuccess(BinddingShareRespBean bean);
    }

    interface BinddingShareModel extends BaseModel {
        Observable<ResponseBean<BinddingShareRespBean>> request(BinddingShareReqBean reqBean);
    }

    abstract class BinddingSharePresenter extends BasePresenter<BinddingShareModel, BinddingShareView> {
        public BinddingSharePresenter(BinddingShareModel model, BinddingShareView view) {
            super(model, view);
        }

        /**
         * BiddingDetailActivity calls this at start-up with "2", and builds its share URL from the
         * result.
         */
        public abstract void submit(BinddingShareReqBean reqBean);
    }
}
