/*
 * Success callback for the version request: each emitted item is cast to VersionRespBean and
 * passed to the bound presenter's deliverVersion.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.functions.Action1;
import com.welvirex.creditReport.beans.response.VersionRespBean;

final class VersionSuccessAction implements Action1 {

    private final VersionPresenter presenter;

    private VersionSuccessAction(VersionPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(VersionPresenter presenter) {
        return new VersionSuccessAction(presenter);
    }

    @Override
    public void call(Object response) {
        // An item of any other type makes this cast throw ClassCastException.
        presenter.deliverVersion((VersionRespBean) response);
    }
}
