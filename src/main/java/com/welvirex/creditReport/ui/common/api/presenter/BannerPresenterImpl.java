/*
 * Runs the banner request: the model's Observable passes through the inherited schedule, each
 * emitted item goes to the view, errors go to onError, and completion calls hideLoading.
 */
package com.welvirex.creditReport.ui.common.api.presenter;

import com.welvirex.creditReport.beans.request.BannerReqBean;
import com.welvirex.creditReport.beans.response.BannerRespBean;
import com.welvirex.creditReport.ui.common.api.BannerContract;
import com.welvirex.creditReport.ui.common.api.impl.BannerApiImpl;

public class BannerPresenterImpl extends BannerContract.BannerPresenter {

    /**
     * Creates its own BannerApiImpl, so only the view comes from the caller.
     */
    public BannerPresenterImpl(BannerContract.BannerView view) {
        super(new BannerApiImpl(), view);
    }

    @Override
    public void loadBanner(BannerReqBean reqBean) {
        // Items are cast to BannerRespBean, which means schedule's output must emit that type for
        // the cast to succeed.
        schedule(getModel().requestBanner(reqBean))
                .subscribe(data -> {
                    getView().onBannerLoaded((BannerRespBean) data);
                }, e -> {
                    onError((Throwable) e);
                }, () -> {
                    hideLoading();
                });
    }

}
