/*
 * Defines the company detail screen as three cooperating roles. A model returns the server reply
 * as an RxJava Observable, and a view displays the detail bean. A presenter is built from one
 * model and one view; it starts the load and relays the outcome.
 */
package com.welvirex.creditReport.ui.company.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.CompanyDetailReqBean;
import com.welvirex.creditReport.beans.response.CompanyDetailRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

public interface CompanyDetailContract {

    interface CompanyDetailModel extends BaseModel {
        Observable<ResponseBean<CompanyDetailRespBean>> requestCompanyDetail(CompanyDetailReqBean bean);
    }

    interface CompanyDetailView extends BaseView{
        void showCompanyDetail(CompanyDetailRespBean bean);
    }

    abstract class CompanyDetailPresenter extends BasePresenter<CompanyDetailModel, CompanyDetailView> {
        public CompanyDetailPresenter(CompanyDetailModel model, CompanyDetailView view) {
            super(model, view);
        }

        /**
         * Starts a detail request for the given bean; in the shown implementation the reply
         * reaches the view through showCompanyDetail.
         */
        public abstract void loadCompanyDetail(CompanyDetailReqBean bean);
    }
}
