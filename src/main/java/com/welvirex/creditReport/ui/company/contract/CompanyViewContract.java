/*
 * Defines the company view list screen as three cooperating roles. A model returns the server
 * reply as an RxJava Observable, and a view displays the returned bean. A presenter is built from
 * one model and one view; it starts the request and relays the outcome.
 */
package com.welvirex.creditReport.ui.company.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.CompanyViewReqBean;
import com.welvirex.creditReport.beans.response.CompanyViewRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

public interface CompanyViewContract {

    interface CompanyViewModel extends BaseModel {
        Observable<ResponseBean<CompanyViewRespBean>> requestCompanyView(CompanyViewReqBean bean);
    }

    interface CompanyViewView extends BaseView{
        void showCompanyView(CompanyViewRespBean bean);
    }

    abstract class CompanyViewPresenter extends BasePresenter<CompanyViewModel, CompanyViewView> {
        public CompanyViewPresenter(CompanyViewModel model, CompanyViewView view) {
            super(model, view);
        }

        /**
         * Starts a request for the given bean; in the shown implementation the reply reaches the
         * view through showCompanyView.
         */
        public abstract void loadCompanyView(CompanyViewReqBean bean);
    }
}
