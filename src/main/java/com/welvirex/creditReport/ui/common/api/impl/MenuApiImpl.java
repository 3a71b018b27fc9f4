/*
 * Provides the menu model by forwarding the request bean unchanged to the API service's getMenu
 * method.
 */
package com.welvirex.creditReport.ui.common.api.impl;

import rx.Observable;

import com.welvirex.creditReport.beans.request.MenuReqBean;
import com.welvirex.creditReport.beans.response.MenuRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.ui.common.api.MenuContract;

public class MenuApiImpl implements MenuContract.MenuApi {
    @Override
    public Observable<ResponseBean<MenuRespBean>> requestMenu(MenuReqBean reqBean) {
        // The service is fetched on each call, and its Observable is returned as is.
        return ApiServiceFactory
                .getApiService()
                .getMenu(reqBean);
    }
}
