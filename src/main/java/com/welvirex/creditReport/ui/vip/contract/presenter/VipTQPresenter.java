/*
 * Fetches VipTQ data with its own VipTQModel, showing loading on the view first and sending the
 * reply to showVipTQ.
 */
package com.welvirex.creditReport.ui.vip.contract.presenter;

import com.welvirex.creditReport.beans.request.VipTQReqBean;
import com.welvirex.creditReport.ui.vip.contract.VipTQContract;
import com.welvirex.creditReport.ui.vip.contract.model.VipTQModel;

public class VipTQPresenter extends VipTQContract.Presenter {

    public VipTQPresenter(VipTQContract.View view) {
        super(new VipTQModel(), view);
    }

    @Override
    public void fetchVipTQ(VipTQReqBean reqBean) {
        getView().showLoading();
        // Errors skip hideLoading and go to onError.
        schedule(getModel().requestVipTQ(reqBean)).subscribe(bean -> getView().showVipTQ(bean), this::onError, this::hideLoading);
    }
}
