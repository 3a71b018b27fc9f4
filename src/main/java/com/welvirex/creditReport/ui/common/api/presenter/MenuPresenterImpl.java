/*
 * Runs the menu request: the model's Observable passes through the inherited schedule, each
 * emitted item goes to the view, errors go to onError, and completion calls hideLoading.
 */
package com.welvirex.creditReport.ui.common.api.presenter;

import com.welvirex.creditReport.beans.request.MenuReqBean;
import com.welvirex.creditReport.beans.response.MenuRespBean;
import com.welvirex.creditReport.ui.common.api.MenuContract;
import com.welvirex.creditReport.ui.common.api.impl.MenuApiImpl;

public class MenuPresenterImpl extends MenuContract.MenuPresenter {

    /**
     * Creates its own MenuApiImpl; the caller passes only the view.
     */
    public MenuPresenterImpl(MenuContract.MenuView view) {
        super(new MenuApiImpl(), view);
    }

    @Override
    public void loadMenu(MenuReqBean reqBean) {
        // Each item is cast to MenuRespBean, so schedule must emit that type, not the ResponseBean
        // wrapper.
        schedule(getModel().requestMenu(reqBean))
                .subscribe(data -> {
                    getView().onMenuLoaded((MenuRespBean) data);
                }, e -> {
                    onError((Throwable) e);
                }, () -> {
                    hideLoading();
                });
    }

}
