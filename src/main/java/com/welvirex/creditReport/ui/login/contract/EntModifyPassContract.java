/*
 * Groups the three roles of the EntModifyPass step. The model maps an EntModifyPassReqBean to an
 * Observable of a wrapped CommonRespBean. The view is handed that bean to show the outcome. The
 * presenter binds one model to one view.
 */
package com.welvirex.creditReport.ui.login.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.EntModifyPassReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

public interface EntModifyPassContract {

    interface EntModifyPassModel extends BaseModel {

        Observable<ResponseBean<CommonRespBean>> requestEntModifyPass(EntModifyPassReqBean params);
    }

    interface EntModifyPassView extends BaseView {

        void showEntModifyPassResult(CommonRespBean bean);
    }

    abstract class EntModifyPassPresenter extends BasePresenter<EntModifyPassModel, EntModifyPassView> {

        public EntModifyPassPresenter(EntModifyPassModel model, EntModifyPassView view) {
            super(model, view);
        }

        /**
         * Concrete presenters implement this to start the EntModifyPass request from the given
         * bean.
         */
        public abstract void submitEntModifyPass(EntModifyPassReqBean bean);
    }
}
