/*
 * Presenter for order details: loadOrderDetail shows loading, gets the observable from
 * OrderDetailApi, wraps it with schedule and subscribes the OrderDetail success, error and
 * completion actions.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.Observable;

import com.welvirex.creditReport.beans.request.OrderDetailReqBean;
import com.welvirex.creditReport.beans.response.OrderDetailRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.me.contract.OrderDetailContract;
import com.welvirex.creditReport.ui.me.api.OrderDetailApi;

public class OrderDetailPresenter
        extends OrderDetailContract.OrderDetailPresenter {

    public OrderDetailPresenter(OrderDetailContract.OrderDetailView view) {
        // A fresh OrderDetailApi is created per presenter and passed with the view to the base
        // class.
        super(new OrderDetailApi(), view);
    }

    @Override
    public void loadOrderDetail(OrderDetailReqBean orderDetailReqBean) {
        // Loading is shown before the request starts; only normal completion hides it, through
        // OrderDetailCompleteAction.
        getView().showLoading();
        Observable<ResponseBean<OrderDetailRespBean>> accountObservable = ((OrderDetailContract.OrderDetailModel) getModel()).fetchOrderDetail(orderDetailReqBean);
        schedule(accountObservable)
                .subscribe(OrderDetailSuccessAction.create(this),
                        OrderDetailErrorAction.create(this),
                        OrderDetailCompleteAction.create(this));
    }
}
