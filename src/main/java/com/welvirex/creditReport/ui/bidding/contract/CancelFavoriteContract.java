/*
 * Pairs a view, a model and an abstract presenter for cancelling a favorite. Submit sends a
 * CancelFavoriteReqBean through the model's Observable, and the view gets the CommonRespBean held
 * inside the ResponseBean.
 */
package com.welvirex.creditReport.ui.bidding.contract;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.CancelFavoriteReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

import rx.Observable;

/**
 * @描述 mvp 取消收藏请求
 */

public interface CancelFavoriteContract {
    interface CancelFavoriteView extends BaseView {
        /**
         * Named onSuccess2 so that a class which also implements another view's
         * onSuccess(CommonRespBean) keeps two distinct callbacks.
         */
        void onSuccess2(CommonRespBean bean);
    }

    interface CancelFavoriteModel extends BaseModel {
        Observable<ResponseBean<CommonRespBean>> request(CancelFavoriteReqBean reqBean);
    }

    abstract class CancelFavoritePresenter extends BasePresenter<CancelFavoriteModel, CancelFavoriteView> {
        public CancelFavoritePresenter(CancelFavoriteModel model, CancelFavoriteView view) {
            super(model, view);
        }

        public abstract void submit(CancelFavoriteReqBean reqBean);
    }
}
