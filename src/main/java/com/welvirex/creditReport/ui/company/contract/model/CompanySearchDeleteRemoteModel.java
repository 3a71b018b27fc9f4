/*
 * Connects the search delete contract to the network layer. requestCompanySearchDelete hands the
 * request bean to the shared API service's deleteCompanySearch call and returns that Observable as
 * is, with no mapping or caching here; the search delete presenter creates one instance in its
 * constructor.
 */
package com.welvirex.creditReport.ui.company.contract.model;

import rx.Observable;

import com.welvirex.creditReport.beans.request.CompanySearchDeleteReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.company.contract.CompanySearchDeleteContract;

public class CompanySearchDeleteRemoteModel implements CompanySearchDeleteContract.CompanySearchDeleteModel {

    @Override
    public Observable<ResponseBean<CommonRespBean>> requestCompanySearchDelete(CompanySearchDeleteReqBean bean) {
        return ApiServiceFactory.getApiService().deleteCompanySearch(bean);
    }
}
