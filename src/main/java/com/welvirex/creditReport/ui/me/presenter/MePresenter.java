/*
 * Presenter that requests data through a MeApi model and passes the MeRespBean result to the
 * view's showMe, with three callback objects for success, error and completion.
 */
package com.welvirex.creditReport.ui.me.presenter;

import com.welvirex.creditReport.beans.request.MeReqBean;
import com.welvirex.creditReport.beans.response.MeRespBean;
import com.welvirex.creditReport.ui.me.api.MeApi;
import com.welvirex.creditReport.ui.me.contract.MeContract;

public class MePresenter extends MeContract.MePresenter {

    public MePresenter(MeContract.MeView view) {
        super(new MeApi(), view);
    }

    @Override
    public void loadMe(MeReqBean reqBean) {
        // Unlike the sibling presenters, this method does not call showLoading before subscribing.
        schedule(getModel().fetchMe(reqBean)).subscribe(MeSuccessAction.create(this), MeErrorAction.create(this), MeCompleteAction.create(this));
    }

    void deliverMe(MeRespBean respBean) {
        getView().showMe(respBean);
    }
}
