package com.welvirex.creditReport.ui.me.presenter;

import b.h_2;

import com.welvirex.creditReport.beans.request.OrderListReqBean;
import com.welvirex.creditReport.beans.response.OrderListRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.ui.me.contract.OrderListContract;
import com.welvirex.creditReport.ui.me.api.OrderListApi;

public class OrderListPresenter
        extends OrderListContract.OrderListPresenter {

    /**
     * Pairs the view with a new OrderListApi, which the model cast in loadOrderList relies on.
     */
    public OrderListPresenter(OrderListContract.OrderListView view) {
        super(new OrderListApi(), view);
    }

    @Override
    public void loadOrderList(OrderListReqBean orderListReqBean) {
        // Shown before each request, so every call to loadOrderList needs the view already
        // attached.
        getView().showLoading();
        h_2<ResponseBean<OrderListRespBean>> accountObservable = ((OrderListContract.OrderListModel) getModel()).fetchOrderList(orderListReqBean);
        applySchedulers(accountObservable)
                .b(OrderListSuccessAction.create(this),
                        OrderListErrorAction.create(this),
                        OrderListCompleteAction.create(this));
    }
}
