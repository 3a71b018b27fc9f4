/*
 * Pairs a view, a model and an abstract presenter for updating a subscription with a
 * SubUpdateReqBean. The result is a plain CommonRespBean.
 */
package com.welvirex.creditReport.ui.bidding.contract;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.SubUpdateReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

import rx.Observable;

/**
 * @描述 mvp 修改订阅关键字或邮箱请求
 */

public interface SubUpdateContract {
    interface SubUpdateView extends BaseView {
        /**
         * Named onSuccess3 so that it stays separate from onSuccess(CommonRespBean) and onSuccess2
         * when one class implements this together with UpdateSubView or CancelFavoriteView.
         */
        void onSuccess3(CommonRespBean bean);
    }

    interface SubUpdateModel extends BaseModel {
        Observable<ResponseBean<CommonRespBean>> request(SubUpdateReqBean reqBean);
    }

    abstract class SubUpdatePresenter extends BasePresenter<SubUpdateModel, SubUpdateView> {
        public SubUpdatePresenter(SubUpdateModel model, SubUpdateView view) {
            super(model, view);
        }

        public abstract void submit(SubUpdateReqBean reqBean);
    }
}
