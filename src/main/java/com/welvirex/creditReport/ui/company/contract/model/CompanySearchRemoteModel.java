/*
 * Connects the search contract to the network layer. requestCompanySearch hands the request bean
 * to the shared API service's listCompanySearch call and returns that Observable as is, with no
 * mapping or caching here; the search presenter creates one instance in its constructor.
 */
package com.welvirex.creditReport.ui.company.contract.model;

import rx.Observable;

import com.welvirex.creditReport.beans.request.CompanySearchReqBean;
import com.welvirex.creditReport.beans.response.CompanySearchRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.company.contract.CompanySearchContract;

public class CompanySearchRemoteModel implements CompanySearchContract.CompanySearchModel {

    @Override
    public Observable<ResponseBean<CompanySearchRespBean>> requestCompanySearch(CompanySearchReqBean bean) {
        return ApiServiceFactory.getApiService().listCompanySearch(bean);
    }
}
