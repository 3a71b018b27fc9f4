/*
 * Implements FavoriteListContract's model by sending each FavoriteListReqBean to listFavorite on
 * the API service from ApiServiceFactory. It holds no state.
 */
package com.welvirex.creditReport.ui.bidding.remote;

import com.welvirex.creditReport.beans.request.FavoriteListReqBean;
import com.welvirex.creditReport.beans.response.FavoriteListRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.bidding.contract.FavoriteListContract;

import rx.Observable;

/**
 * @描述 收藏列表请求实现方法
 */

public class FavoriteListService implements FavoriteListContract.FavoriteListModel {
    @Override
    public Observable<ResponseBean<FavoriteListRespBean>> request(FavoriteListReqBean reqBean) {
        // Returns the Observable unsubscribed; the presenter unwraps the FavoriteListRespBean from
        // the ResponseBean.
        return ApiServiceFactory.getApiService().listFavorite(reqBean);
    }
}
