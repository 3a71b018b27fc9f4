/*
 * Defines the delete step for company view entries as three cooperating roles. A model returns the
 * server reply as an RxJava Observable, and a view receives the generic CommonRespBean reply. A
 * presenter is built from one model and one view; it starts the delete and relays the outcome.
 */
package com.welvirex.creditReport.ui.company.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.CompanyViewDeleteReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

public interface CompanyViewDeleteContract {

    interface CompanyViewDeleteModel extends BaseModel {
        Observable<ResponseBean<CommonRespBean>> requestCompanyViewDelete(CompanyViewDeleteReqBean bean);
    }

    interface CompanyViewDeleteView extends BaseView{
        void showCompanyViewDelete(CommonRespBean bean);
    }

    abstract class CompanyViewDeletePresenter extends BasePresenter<CompanyViewDeleteModel, CompanyViewDeleteView> {
        public CompanyViewDeletePresenter(CompanyViewDeleteModel model, CompanyViewDeleteView view) {
            super(model, view);
        }

        /**
         * Starts a delete request for the given bean; in the shown implementation the reply
         * reaches the view through showCompanyViewDelete.
         */
        public abstract void loadCompanyViewDelete(CompanyViewDeleteReqBean bean);
    }
}
