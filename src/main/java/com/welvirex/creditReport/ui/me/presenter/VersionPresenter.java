/*
 * Presenter that fetches version data through a VersionApi model and passes the VersionRespBean
 * result to the view's showVersion. Each load shows loading and then subscribes three callback
 * objects.
 */
package com.welvirex.creditReport.ui.me.presenter;

import com.welvirex.creditReport.beans.request.VersionReqBean;
import com.welvirex.creditReport.beans.response.VersionRespBean;
import com.welvirex.creditReport.ui.me.api.VersionApi;
import com.welvirex.creditReport.ui.me.contract.VersionContract;

public class VersionPresenter extends VersionContract.VersionPresenter {

    public VersionPresenter(VersionContract.VersionView view) {
        super(new VersionApi(), view);
    }

    @Override
    public void loadVersion(VersionReqBean reqBean) {
        // Shown before subscribing; the completion callback hides it once the stream ends
        // normally.
        getView().showLoading();
        schedule(getModel().fetchVersion(reqBean)).subscribe(VersionSuccessAction.create(this), VersionErrorAction.create(this), VersionCompleteAction.create(this));
    }

    /**
     * Package-private so that VersionSuccessAction can reach it.
     */
    void deliverVersion(VersionRespBean respBean) {
        getView().showVersion(respBean);
    }
}
