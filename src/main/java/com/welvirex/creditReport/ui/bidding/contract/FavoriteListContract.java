/*
 * Pairs a view, a model and an abstract presenter for fetching the favorites list. Submit hands a
 * FavoriteListReqBean to the model, and the resulting FavoriteListRespBean goes to the view.
 */
package com.welvirex.creditReport.ui.bidding.contract;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.FavoriteListReqBean;
import com.welvirex.creditReport.beans.response.FavoriteListRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

import rx.Observable;

/**
 * @描述 mvp 收藏列表请求
 */

public interface FavoriteListContract {
    interface FavoriteListView extends BaseView {
        void onSuccess(FavoriteListRespBean bean);
    }

    interface FavoriteListModel extends BaseModel {
        Observable<ResponseBean<FavoriteListRespBean>> request(FavoriteListReqBean reqBean);
    }

    /**
     * Holds no fields of its own: model and view are handed to BasePresenter, and subclasses reach
     * them through it.
     */
    abstract class FavoriteListPresenter extends BasePresenter<FavoriteListModel, FavoriteListView> {
        public FavoriteListPresenter(FavoriteListModel model, FavoriteListView view) {
            super(model, view);
        }

        public abstract void submit(FavoriteListReqBean reqBean);
    }
}
