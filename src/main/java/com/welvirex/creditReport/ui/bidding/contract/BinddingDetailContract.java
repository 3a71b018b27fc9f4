/*
 * Groups the MVP roles for loading a tender notice's detail. The view's onSuccess receives a
 * BinddingDetailRespBean, and the model returns an Observable of the ResponseBean envelope. The
 * abstract presenter ties model and view together via BasePresenter and leaves submit to a
 * subclass. BiddingDetailActivity implements this view.
 */
package com.welvirex.creditReport.ui.bidding.contract;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.BinddingDetailReqBean;
import com.welvirex.creditReport.beans.response.BinddingDetailRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

import rx.Observable;

/**
 * @描述 mvp 标讯详情请求
 */

public interface BinddingDetailContract {
    interface BinddingDetailView extends BaseView {
        void onSuccess(BinddingDetailRespBean bean);
    }

    interface BinddingDetailModel extends BaseModel {
        Observable<ResponseBean<BinddingDetailRespBean>> request(BinddingDetailReqBean reqBean);
    }

    abstract class BinddingDetailPresenter extends BasePresenter<BinddingDetailModel, BinddingDetailView> {
        public BinddingDetailPresenter(BinddingDetailModel model, BinddingDetailView view) {
            super(model, view);
        }

        /**
         * BiddingDetailActivity calls this once at start-up with the tender id from its intent.
         */
        public abstract void submit(BinddingDetailReqBean reqBean);
    }
}
