/*
 * Defines the MVP contract for the alternate banner load: the model maps a BannerReqBean to an
 * Observable of ResponseBean<BannerRespBean>, the presenter's loadBannerAlt starts that request,
 * and the view receives a BannerRespBean through onBannerAltLoaded.
 */
package com.welvirex.creditReport.ui.common.api;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.BannerReqBean;
import com.welvirex.creditReport.beans.response.BannerRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

public interface BannerAltContract {

    interface BannerAltApi extends BaseModel {
        Observable<ResponseBean<BannerRespBean>> requestBannerAlt(BannerReqBean reqBean);
    }

    interface BannerAltView extends BaseView {
        void onBannerAltLoaded(BannerRespBean data);
    }

    /**
     * Fixes BasePresenter's type parameters to this contract's model and view, and leaves
     * loadBannerAlt for a subclass.
     */
    abstract class BannerAltPresenter extends BasePresenter<BannerAltApi, BannerAltView> {
        public BannerAltPresenter(BannerAltApi model, BannerAltView view) {
            super(model, view);
        }
        abstract public void loadBannerAlt(BannerReqBean reqBean);
    }

}
