/*
 * Defines the delete step for company search entries as three cooperating roles. A model returns
 * the server reply as an RxJava Observable, and a view receives the generic CommonRespBean reply.
 * A presenter is built from one model and one view; it starts the delete and relays the outcome.
 */
package com.welvirex.creditReport.ui.company.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.CompanySearchDeleteReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

public interface CompanySearchDeleteContract {

    interface CompanySearchDeleteModel extends BaseModel {
        Observable<ResponseBean<CommonRespBean>> requestCompanySearchDelete(CompanySearchDeleteReqBean bean);
    }

    interface CompanySearchDeleteView extends BaseView{
        void showCompanySearchDelete(CommonRespBean bean);
    }

    abstract class CompanySearchDeletePresenter extends BasePresenter<CompanySearchDeleteModel, CompanySearchDeleteView> {
        public CompanySearchDeletePresenter(CompanySearchDeleteModel model, CompanySearchDeleteView view) {
            super(model, view);
        }

        /**
         * Starts a delete request for the given bean; in the shown implementation the reply
         * reaches the view through showCompanySearchDelete.
         */
        public abstract void loadCompanySearchDelete(CompanySearchDeleteReqBean bean);
    }
}
