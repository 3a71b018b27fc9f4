/*
 * Success callback for ModifyInfoPresenter that hands the result to the view's showModifyInfo.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action1;

import com.welvirex.creditReport.beans.response.ModifyInfoRespBean;

final class ModifyInfoSuccessAction implements Action1 {

    private final ModifyInfoPresenter presenter;

    private ModifyInfoSuccessAction(ModifyInfoPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Static factory; the constructor is private, so instances come only from here, each bound to
     * one presenter.
     */
    public static Action1 create(ModifyInfoPresenter presenter) {
        return new ModifyInfoSuccessAction(presenter);
    }

    @Override
    public void call(Object responseBean) {
        // The raw Action1 gives an Object, cast to ModifyInfoRespBean for the view.
        presenter.getView().showModifyInfo((ModifyInfoRespBean)responseBean);
    }
}
