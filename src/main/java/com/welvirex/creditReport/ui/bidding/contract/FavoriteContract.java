/*
 * Pairs a view, a model and an abstract presenter for adding a favorite. Unlike the cancel path,
 * the result type is FavoriteRespBean rather than the shared CommonRespBean.
 */
package com.welvirex.creditReport.ui.bidding.contract;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.FavoriteReqBean;
import com.welvirex.creditReport.beans.response.FavoriteRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

import rx.Observable;

/**
 * @描述 mvp 收藏请求
 */

public interface FavoriteContract {
    interface FavoriteView extends BaseView {
        void onSuccess(FavoriteRespBean bean);
    }

    interface FavoriteModel extends BaseModel {
        /**
         * Returns the call as an rx Observable wrapped in ResponseBean. The presenter must
         * subscribe to it and pass the inner bean to FavoriteView.
         */
        Observable<ResponseBean<FavoriteRespBean>> request(FavoriteReqBean reqBean);
    }

    abstract class FavoritePresenter extends BasePresenter<FavoriteModel, FavoriteView> {
        public FavoritePresenter(FavoriteModel model, FavoriteView view) {
            super(model, view);
        }

        public abstract void submit(FavoriteReqBean reqBean);
    }
}
