/*
 * Connects the result contract to the network layer. requestCompanyResult hands the request bean
 * to the shared API service's searchCompany call and returns that Observable as is, with no
 * mapping or caching here; the result presenter creates one instance in its constructor.
 */
package com.welvirex.creditReport.ui.company.contract.model;

import rx.Observable;

import com.welvirex.creditReport.beans.request.CompanyResultReqBean;
import com.welvirex.creditReport.beans.response.CompanyResultRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.company.contract.CompanyResultContract;

public class CompanyResultRemoteModel implements CompanyResultContract.CompanyResultModel {

    @Override
    public Observable<ResponseBean<CompanyResultRespBean>> requestCompanyResult(CompanyResultReqBean bean) {
        return ApiServiceFactory.getApiService().searchCompany(bean);
    }
}
