package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action1;

import com.welvirex.creditReport.beans.response.CommonRespBean;

/**
 * Hands the result to onEntInfoModified; a value that is neither null nor a CommonRespBean fails
 * the cast.
 */
final class ModifyEntInfoSuccessAction implements Action1 {

    private final ModifyEntInfoPresenter presenter;

    private ModifyEntInfoSuccessAction(ModifyEntInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ModifyEntInfoPresenter presenter) {
        return new ModifyEntInfoSuccessAction(presenter);
    }

    @Override
    public void call(Object responseBean) {
        presenter.getView().onEntInfoModified((CommonRespBean)responseBean);
    }
}
