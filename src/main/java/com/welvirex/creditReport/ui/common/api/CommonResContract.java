/*
 * Defines the MVP contract for the common resource request: the model maps a CommonResReqBean to
 * an Observable of ResponseBean<CommonResRespBean>, the presenter's loadCommonRes triggers it, and
 * onCommonResLoaded gives the view a CommonResRespBean.
 */
package com.welvirex.creditReport.ui.common.api;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.CommonResReqBean;
import com.welvirex.creditReport.beans.response.CommonResRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

public interface CommonResContract {

    interface CommonResApi extends BaseModel {
        Observable<ResponseBean<CommonResRespBean>> requestCommonRes(CommonResReqBean reqBean);
    }

    interface CommonResView extends BaseView {
        void onCommonResLoaded(CommonResRespBean data);
    }

    /**
     * Binds BasePresenter to this contract's model and view, so the subclass works against
     * CommonResApi and CommonResView.
     */
    abstract class CommonResPresenter extends BasePresenter<CommonResApi, CommonResView> {
        public CommonResPresenter(CommonResApi model, CommonResView view) {
            super(model, view);
        }
        abstract public void loadCommonRes(CommonResReqBean reqBean);
    }

}
