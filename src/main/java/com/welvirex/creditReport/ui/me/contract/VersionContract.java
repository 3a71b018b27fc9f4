package com.welvirex.creditReport.ui.me.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.VersionReqBean;
import com.welvirex.creditReport.beans.response.VersionRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

/**
 * Declares the roles for fetching VersionRespBean data: the model returns an observable wrapped
 * reply for a VersionReqBean, and the view receives the inner bean through showVersion.
 */
public interface VersionContract {

    interface VersionModel extends BaseModel {

        /**
         * Only fetches; nothing in this contract compares versions, which
         * AppUtil.compareVersionNames can do against getAppVersionName.
         */
        Observable<ResponseBean<VersionRespBean>> fetchVersion(VersionReqBean reqBean);
    }

    interface VersionView extends BaseView {

        void showVersion(VersionRespBean bean);
    }

    abstract class VersionPresenter extends BasePresenter<VersionModel, VersionView> {

        public VersionPresenter(VersionModel model, VersionView view) {
            super(model, view);
        }

        public abstract void loadVersion(VersionReqBean reqBean);
    }
}
