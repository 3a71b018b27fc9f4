/*
 * Requests VipOrder data through a VipOrderModel built in the constructor and hands the reply to
 * showVipOrder, with loading shown before the call.
 */
package com.welvirex.creditReport.ui.vip.contract.presenter;

import com.welvirex.creditReport.beans.request.VipOrderReqBean;
import com.welvirex.creditReport.ui.vip.contract.VipOrderContract;
import com.welvirex.creditReport.ui.vip.contract.model.VipOrderModel;

public class VipOrderPresenter extends VipOrderContract.Presenter {

    public VipOrderPresenter(VipOrderContract.View view) {
        super(new VipOrderModel(), view);
    }

    @Override
    public void fetchVipOrder(VipOrderReqBean reqBean) {
        getView().showLoading();
        // On success the result arrives before completion hides loading.
        schedule(getModel().requestVipOrder(reqBean)).subscribe(bean -> getView().showVipOrder(bean), this::onError, this::hideLoading);
    }
}
