/*
 * Defines the company result screen as three cooperating roles. A model returns the server reply
 * as an RxJava Observable, and a view displays the result bean. A presenter is built from one
 * model and one view; it starts the request and relays the outcome.
 */
package com.welvirex.creditReport.ui.company.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.CompanyResultReqBean;
import com.welvirex.creditReport.beans.response.CompanyResultRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

public interface CompanyResultContract {

    interface CompanyResultModel extends BaseModel {
        Observable<ResponseBean<CompanyResultRespBean>> requestCompanyResult(CompanyResultReqBean bean);
    }

    interface CompanyResultView extends BaseView{
        void showCompanyResult(CompanyResultRespBean bean);
    }

    abstract class CompanyResultPresenter extends BasePresenter<CompanyResultModel, CompanyResultView> {
        public CompanyResultPresenter(CompanyResultModel model, CompanyResultView view) {
            super(model, view);
        }

        /**
         * Starts a result request for the given bean; in the shown implementation the reply
         * reaches the view through showCompanyResult.
         */
        public abstract void loadCompanyResult(CompanyResultReqBean bean);
    }
}
