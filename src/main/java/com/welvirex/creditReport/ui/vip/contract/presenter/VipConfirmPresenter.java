/*
 * Requests VipConfirm data with a VipConfirmModel it creates itself, after telling the view to
 * show loading, and delivers the result to showVipConfirm.
 */
package com.welvirex.creditReport.ui.vip.contract.presenter;

import com.welvirex.creditReport.beans.request.VipConfirmReqBean;
import com.welvirex.creditReport.ui.vip.contract.VipConfirmContract;
import com.welvirex.creditReport.ui.vip.contract.model.VipConfirmModel;

public class VipConfirmPresenter extends VipConfirmContract.Presenter {

    public VipConfirmPresenter(VipConfirmContract.View view) {
        super(new VipConfirmModel(), view);
    }

    @Override
    public void fetchVipConfirm(VipConfirmReqBean reqBean) {
        getView().showLoading();
        // hideLoading runs only on completion, not on error.
        schedule(getModel().requestVipConfirm(reqBean)).subscribe(bean -> getView().showVipConfirm(bean), this::onError, this::hideLoading);
    }
}
