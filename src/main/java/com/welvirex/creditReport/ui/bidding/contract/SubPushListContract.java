/*
 * Pairs a view, a model and an abstract presenter for listing items pushed to subscriptions.
 * SubPushListService implements the model by calling listSubPush.
 */
package com.welvirex.creditReport.ui.bidding.contract;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.SubPushListReqBean;
import com.welvirex.creditReport.beans.response.SubPushListRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

import rx.Observable;

/**
 * @描述 mvp 订阅推送列表请求
 */

public interface SubPushListContract {
    interface SubPushListView extends BaseView {
        void onSuccess(SubPushListRespBean bean);
    }

    interface SubPushListModel extends BaseModel {
        Observable<ResponseBean<SubPushListRespBean>> request(SubPushListReqBean reqBean);
    }

    /**
     * Adds only a constructor and the abstract submit. A subclass must call the model, subscribe
     * to the result and pass the SubPushListRespBean to the view.
     */
    abstract class SubPushListPresenter extends BasePresenter<SubPushListModel, SubPushListView> {
        public SubPushListPresenter(SubPushListModel model, SubPushListView view) {
            super(model, view);
        }

        public abstract void submit(SubPushListReqBean reqBean);
    }
}
