/*
 * Defines the MVP contract for loading banners: the model maps a BannerReqBean to an Observable of
 * ResponseBean<BannerRespBean>, the presenter's loadBanner drives that request, and the view
 * receives a BannerRespBean through onBannerLoaded.
 */
package com.welvirex.creditReport.ui.common.api;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.BannerReqBean;
import com.welvirex.creditReport.beans.response.BannerRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

public interface BannerContract {

    interface BannerApi extends BaseModel {
        Observable<ResponseBean<BannerRespBean>> requestBanner(BannerReqBean reqBean);
    }

    interface BannerView extends BaseView {
        void onBannerLoaded(BannerRespBean data);
    }

    /**
     * The constructor only hands the model and view to BasePresenter; subclasses supply
     * loadBanner.
     */
    abstract class BannerPresenter extends BasePresenter<BannerApi, BannerView> {
        public BannerPresenter(BannerApi model, BannerView view) {
            super(model, view);
        }
        abstract public void loadBanner(BannerReqBean reqBean);
    }

}
