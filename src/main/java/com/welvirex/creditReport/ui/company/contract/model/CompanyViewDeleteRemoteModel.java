/*
 * Connects the view delete contract to the network layer. requestCompanyViewDelete hands the
 * request bean to the shared API service's deleteCompanyView call and returns that Observable as
 * is, with no mapping or caching here; the view delete presenter creates one instance in its
 * constructor.
 */
package com.welvirex.creditReport.ui.company.contract.model;

import rx.Observable;

import com.welvirex.creditReport.beans.request.CompanyViewDeleteReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.company.contract.CompanyViewDeleteContract;

public class CompanyViewDeleteRemoteModel implements CompanyViewDeleteContract.CompanyViewDeleteModel {

    @Override
    public Observable<ResponseBean<CommonRespBean>> requestCompanyViewDelete(CompanyViewDeleteReqBean bean) {
        return ApiServiceFactory.getApiService().deleteCompanyView(bean);
    }
}
