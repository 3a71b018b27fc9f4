package com.welvirex.creditReport.ui.me.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.MeReqBean;
import com.welvirex.creditReport.beans.response.MeRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

/**
 * Declares the roles for loading MeRespBean data: the model turns a MeReqBean into an observable
 * wrapped reply, the view displays the inner bean, and the presenter is left abstract.
 */
public interface MeContract {

    interface MeModel extends BaseModel {

        Observable<ResponseBean<MeRespBean>> fetchMe(MeReqBean reqBean);
    }

    interface MeView extends BaseView {

        void showMe(MeRespBean bean);
    }

    abstract class MePresenter extends BasePresenter<MeModel, MeView> {

        public MePresenter(MeModel model, MeView view) {
            super(model, view);
        }

        /**
         * Implementations are constructed with both collaborators, so loadMe can use them at once.
         */
        public abstract void loadMe(MeReqBean reqBean);
    }
}
