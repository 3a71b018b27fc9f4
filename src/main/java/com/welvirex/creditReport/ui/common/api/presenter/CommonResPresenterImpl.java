/*
 * Runs the common resource request: the view's loading indicator is shown first, then the
 * scheduled model Observable feeds the view, routes errors to onError and ends with hideLoading.
 */
package com.welvirex.creditReport.ui.common.api.presenter;

import com.welvirex.creditReport.beans.request.CommonResReqBean;
import com.welvirex.creditReport.beans.response.CommonResRespBean;
import com.welvirex.creditReport.ui.common.api.CommonResContract;
import com.welvirex.creditReport.ui.common.api.impl.CommonResApiImpl;

public class CommonResPresenterImpl extends CommonResContract.CommonResPresenter {

    /**
     * The model is always a fresh CommonResApiImpl built here.
     */
    public CommonResPresenterImpl(CommonResContract.CommonResView view) {
        super(new CommonResApiImpl(), view);
    }

    @Override
    public void loadCommonRes(CommonResReqBean reqBean) {
        // showLoading comes before the request is scheduled; hideLoading runs only in the
        // completion callback, and the error callback hands the Throwable to onError instead.
        getView().showLoading();
        schedule(getModel().requestCommonRes(reqBean))
                .subscribe(data -> {
                    getView().onCommonResLoaded((CommonResRespBean) data);
                }, e -> {
                    onError((Throwable) e);
                }, () -> {
                    hideLoading();
                });
    }

}
