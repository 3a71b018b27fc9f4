/*
 * Implements CancelFavoriteContract's model by sending each CancelFavoriteReqBean to
 * cancelFavorite on the API service from ApiServiceFactory. It holds no state.
 */
package com.welvirex.creditReport.ui.bidding.remote;

import com.welvirex.creditReport.beans.request.CancelFavoriteReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.bidding.contract.CancelFavoriteContract;

import rx.Observable;

/**
 * @描述 取消收藏请求实现方法
 */

public class CancelFavoriteService implements CancelFavoriteContract.CancelFavoriteModel {
    @Override
    public Observable<ResponseBean<CommonRespBean>> request(CancelFavoriteReqBean reqBean) {
        // Returns the Observable unsubscribed; the presenter must subscribe and deliver the result
        // through onSuccess2.
        return ApiServiceFactory.getApiService().cancelFavorite(reqBean);
    }
}
