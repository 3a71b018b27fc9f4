/*
 * Connects the company view contract to the network layer. requestCompanyView hands the request
 * bean to the shared API service's listCompanyView call and returns that Observable as is, with no
 * mapping here; the view presenter creates one instance in its constructor.
 */
package com.welvirex.creditReport.ui.company.contract.model;

import rx.Observable;

import com.welvirex.creditReport.beans.request.CompanyViewReqBean;
import com.welvirex.creditReport.beans.response.CompanyViewRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.company.contract.CompanyViewContract;

public class CompanyViewRemoteModel implements CompanyViewContract.CompanyViewModel {

    @Override
    public Observable<ResponseBean<CompanyViewRespBean>> requestCompanyView(CompanyViewReqBean bean) {
        return ApiServiceFactory.getApiService().listCompanyView(bean);
    }
}
