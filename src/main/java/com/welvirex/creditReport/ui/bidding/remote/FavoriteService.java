/*
 * Implements FavoriteContract's model by sending each FavoriteReqBean to saveFavorite on the API
 * service from ApiServiceFactory, with nothing added.
 */
package com.welvirex.creditReport.ui.bidding.remote;

import com.welvirex.creditReport.beans.request.FavoriteReqBean;
import com.welvirex.creditReport.beans.response.FavoriteRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.bidding.contract.FavoriteContract;

import rx.Observable;

/**
 * @描述 收藏请求实现方法
 */

public class FavoriteService implements FavoriteContract.FavoriteModel {
    @Override
    public Observable<ResponseBean<FavoriteRespBean>> request(FavoriteReqBean reqBean) {
        // Returns the Observable as is; subscribing and handling errors are left to the caller.
        return ApiServiceFactory.getApiService().saveFavorite(reqBean);
    }
}
