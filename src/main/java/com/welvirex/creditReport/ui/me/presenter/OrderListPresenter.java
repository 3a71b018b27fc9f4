/*
 * Presenter for the order list: loadOrderList shows loading, fetches the observable from
 * OrderListApi, wraps it with schedule and subscribes the OrderList success, error and completion
 * actions.
 */
package com.welvirex.creditReport.ui.me.presenter;

import rx.Observable;

import com.welvirex.creditReport.beans.request.OrderListReqBean;
import com.welvirex.creditReport.beans.response.OrderListRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.me.contract.OrderListContract;
import com.welvirex.creditReport.ui.me.api.OrderListApi;

public class OrderListPresenter
        extends OrderListContract.OrderListPresenter {

    public OrderListPresenter(OrderListContract.OrderListView view) {
        // Each presenter owns a new OrderListApi, passed with the view to the contract base class.
        super(new OrderListApi(), view);
    }

    @Override
    public void loadOrderList(OrderListReqBean orderListReqBean) {
        // Each call subscribes anew, so calling it twice yields two requests and two sets of
        // callbacks.
        getView().showLoading();
        Observable<ResponseBean<OrderListRespBean>> accountObservable = ((OrderListContract.OrderListModel) getModel()).fetchOrderList(orderListReqBean);
        schedule(accountObservable)
                .subscribe(OrderListSuccessAction.create(this),
                        OrderListErrorAction.create(this),
                        OrderListCompleteAction.create(this));
    }
}
