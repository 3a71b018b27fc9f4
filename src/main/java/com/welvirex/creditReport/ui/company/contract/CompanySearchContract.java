/*
 * Defines the company search screen as three cooperating roles. A model returns the server reply
 * as an RxJava Observable, and a view displays the search bean. A presenter is built from one
 * model and one view; it starts the request and relays the outcome.
 */
package com.welvirex.creditReport.ui.company.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.CompanySearchReqBean;
import com.welvirex.creditReport.beans.response.CompanySearchRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

public interface CompanySearchContract {

    interface CompanySearchModel extends BaseModel {
        Observable<ResponseBean<CompanySearchRespBean>> requestCompanySearch(CompanySearchReqBean bean);
    }

    interface CompanySearchView extends BaseView{
        void showCompanySearch(CompanySearchRespBean bean);
    }

    abstract class CompanySearchPresenter extends BasePresenter<CompanySearchModel, CompanySearchView> {
        public CompanySearchPresenter(CompanySearchModel model, CompanySearchView view) {
            super(model, view);
        }

        /**
         * Starts a search request for the given bean; in the shown implementation the reply
         * reaches the view through showCompanySearch.
         */
        public abstract void loadCompanySearch(CompanySearchReqBean bean);
    }
}
