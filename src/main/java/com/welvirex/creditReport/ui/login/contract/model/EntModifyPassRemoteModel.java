/*
 * Implements the EntModifyPass model by passing the request bean straight to the API service's
 * resetEnterprisePassword call and returning its Observable unchanged.
 */
package com.welvirex.creditReport.ui.login.contract.model;

import rx.Observable;

import com.welvirex.creditReport.beans.request.EntModifyPassReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.login.contract.EntModifyPassContract.EntModifyPassModel;

public class EntModifyPassRemoteModel implements EntModifyPassModel {

    @Override
    public Observable<ResponseBean<CommonRespBean>> requestEntModifyPass(EntModifyPassReqBean params) {
        // The service is fetched from ApiServiceFactory on each call rather than kept in a field,
        // so the class holds no state.
        return ApiServiceFactory.getApiService().resetEnterprisePassword(params);
    }
}
