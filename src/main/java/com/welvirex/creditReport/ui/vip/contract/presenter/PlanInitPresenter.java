/*
 * Loads PlanInit data: the view shows loading, the PlanInitModel created in the constructor
 * performs the request, and the reply goes to showPlanInit.
 */
package com.welvirex.creditReport.ui.vip.contract.presenter;

import com.welvirex.creditReport.beans.request.PlanInitReqBean;
import com.welvirex.creditReport.ui.vip.contract.PlanInitContract;
import com.welvirex.creditReport.ui.vip.contract.model.PlanInitModel;

public class PlanInitPresenter extends PlanInitContract.Presenter {

    public PlanInitPresenter(PlanInitContract.View view) {
        super(new PlanInitModel(), view);
    }

    @Override
    public void fetchPlanInit(PlanInitReqBean reqBean) {
        getView().showLoading();
        // Completion hides loading; errors go to onError instead.
        schedule(getModel().requestPlanInit(reqBean)).subscribe(bean -> getView().showPlanInit(bean), this::onError, this::hideLoading);
    }
}
