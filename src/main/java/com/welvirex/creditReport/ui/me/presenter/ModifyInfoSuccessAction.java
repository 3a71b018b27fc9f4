package com.welvirex.creditReport.ui.me.presenter;

import b.d.c;

import com.welvirex.creditReport.beans.response.ModifyInfoRespBean;

/**
 * Passes the result to showModifyInfo; it must be a ModifyInfoRespBean or null, or the cast
 * throws.
 */
final class ModifyInfoSuccessAction implements c {

    private final ModifyInfoPresenter presenter;

    private ModifyInfoSuccessAction(ModifyInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static c create(ModifyInfoPresenter presenter) {
        return new ModifyInfoSuccessAction(presenter);
    }

    @Override
    public void call(Object responseBean) {
        presenter.getView().showModifyInfo((ModifyInfoRespBean)responseBean);
    }
}
