/*
 * Runs the alternate banner request: the model's Observable passes through the inherited schedule,
 * each emitted item goes to the view, errors go to the inherited onError, and completion calls
 * hideLoading.
 */
package com.welvirex.creditReport.ui.common.api.presenter;

import com.welvirex.creditReport.beans.request.BannerReqBean;
import com.welvirex.creditReport.beans.response.BannerRespBean;
import com.welvirex.creditReport.ui.common.api.BannerAltContract;
import com.welvirex.creditReport.ui.common.api.impl.BannerAltApiImpl;

public class BannerAltPresenterImpl extends BannerAltContract.BannerAltPresenter {

    /**
     * The model is always a new BannerAltApiImpl; callers supply only the view.
     */
    public BannerAltPresenterImpl(BannerAltContract.BannerAltView view) {
        super(new BannerAltApiImpl(), view);
    }

    @Override
    public void loadBannerAlt(BannerReqBean reqBean) {
        // Each item is cast to BannerRespBean, so schedule must emit that type rather than the
        // ResponseBean wrapper, or the cast throws.
        schedule(getModel().requestBannerAlt(reqBean))
                .subscribe(data -> {
                    getView().onBannerAltLoaded((BannerRespBean) data);
                }, e -> {
                    onError((Throwable) e);
                }, () -> {
                    hideLoading();
                });
    }

}
