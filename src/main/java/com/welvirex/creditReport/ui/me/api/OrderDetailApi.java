/*
 * Model used by OrderDetailPresenter that fetches one order's details by passing the request bean
 * to the API service's getOrderDetail and returning the observable.
 */
package com.welvirex.creditReport.ui.me.api;

import rx.Observable;

import com.welvirex.creditReport.beans.request.OrderDetailReqBean;
import com.welvirex.creditReport.beans.response.OrderDetailRespBean;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.me.contract.OrderDetailContract;

public class OrderDetailApi implements OrderDetailContract.OrderDetailModel{
    @Override
    public Observable<ResponseBean<OrderDetailRespBean>> fetchOrderDetail(OrderDetailReqBean orderDetailReqBean) {
        // The observable comes back unsubscribed; OrderDetailPresenter subscribes to it after
        // wrapping it with schedule.
        return ApiServiceFactory.getApiService().getOrderDetail(orderDetailReqBean);
    }
}
