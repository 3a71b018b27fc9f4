/*
 * Connects the detail contract to the network layer. requestCompanyDetail hands the request bean
 * to the shared API service's getCompanyDetail call and returns that Observable as is, with no
 * mapping or caching here; the detail presenter creates one instance in its constructor.
 */
package com.welvirex.creditReport.ui.company.contract.model;

import rx.Observable;

import com.welvirex.creditReport.beans.request.CompanyDetailReqBean;
import com.welvirex.creditReport.beans.response.CompanyDetailRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.company.contract.CompanyDetailContract;

public class CompanyDetailRemoteModel implements CompanyDetailContract.CompanyDetailModel {

    @Override
    public Observable<ResponseBean<CompanyDetailRespBean>> requestCompanyDetail(CompanyDetailReqBean bean) {
        return ApiServiceFactory.getApiService().getCompanyDetail(bean);
    }
}
