/*
 * Pairs a view, a model and an abstract presenter for recording a share. Submit sends a
 * ShareLogReqBean, and the view gets the CommonRespBean result.
 */
package com.welvirex.creditReport.ui.bidding.contract;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.ShareLogReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

import rx.Observable;

/**
 * @描述 mvp 分享记录请求
 */

public interface ShareLogContract {
    interface ShareLogView extends BaseView {
        /**
         * Named onShareLogResult so that it cannot merge with other views'
         * onSuccess(CommonRespBean) in a class that implements several of them.
         */
        void onShareLogResult(CommonRespBean bean);
    }

    interface ShareLogModel extends BaseModel {
        Observable<ResponseBean<CommonRespBean>> request(ShareLogReqBean reqBean);
    }

    abstract class ShareLogPresenter extends BasePresenter<ShareLogModel, ShareLogView> {
        public ShareLogPresenter(ShareLogModel model, ShareLogView view) {
            super(model, view);
        }

        public abstract void submit(ShareLogReqBean reqBean);
    }
}
