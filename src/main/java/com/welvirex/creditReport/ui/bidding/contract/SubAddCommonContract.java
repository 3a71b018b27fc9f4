/*
 * Pairs a view, a model and an abstract presenter for a free subscription. It takes the same
 * AddSubReqBean as AddSubService but gets only a CommonRespBean back, not an AddSubRespBean.
 */
package com.welvirex.creditReport.ui.bidding.contract;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.AddSubReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

import rx.Observable;

/**
 * @描述 mvp 免费订阅请求
 */

public interface SubAddCommonContract {
    interface SubAddCommonView extends BaseView {
        void onSuccess(CommonRespBean bean);
    }

    interface SubAddCommonModel extends BaseModel {
        /**
         * Implemented by AddSubCommonService, which sends the bean to saveSubscription.
         */
        Observable<ResponseBean<CommonRespBean>> request(AddSubReqBean reqBean);
    }

    abstract class SubAddCommonPresenter extends BasePresenter<SubAddCommonModel, SubAddCommonView> {
        public SubAddCommonPresenter(SubAddCommonModel model, SubAddCommonView view) {
            super(model, view);
        }

        public abstract void submit(AddSubReqBean reqBean);
    }
}
