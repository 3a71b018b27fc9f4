/*
 * Model used by OrderListPresenter that requests the order list through the API service's
 * listOrder and returns the observable unchanged.
 */
package com.welvirex.creditReport.ui.me.api;

import rx.Observable;

import com.welvirex.creditReport.beans.request.OrderListReqBean;
import com.welvirex.creditReport.beans.response.OrderListRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.me.contract.OrderListContract;

public class OrderListApi implements OrderListContract.OrderListModel{
    @Override
    public Observable<ResponseBean<OrderListRespBean>> fetchOrderList(OrderListReqBean orderListReqBean) {
        // No paging or filtering logic lives here; whatever the request bean carries is passed to
        // listOrder as is.
        return ApiServiceFactory.getApiService().listOrder(orderListReqBean);
    }
}
