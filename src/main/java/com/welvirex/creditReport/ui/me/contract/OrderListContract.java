package com.welvirex.creditReport.ui.me.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.OrderListReqBean;
import com.welvirex.creditReport.beans.response.OrderListRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

/**
 * Declares the roles for loading OrderListRespBean data: the model maps an OrderListReqBean to an
 * observable wrapped reply, and the view shows the inner bean.
 */
public interface OrderListContract {

    interface OrderListModel extends BaseModel {

        Observable<ResponseBean<OrderListRespBean>> fetchOrderList(OrderListReqBean reqBean);
    }

    interface OrderListView extends BaseView {

        void showOrderList(OrderListRespBean bean);
    }

    abstract class OrderListPresenter extends BasePresenter<OrderListModel, OrderListView> {

        public OrderListPresenter(OrderListModel model, OrderListView view) {
            super(model, view);
        }

        /**
         * The contract has no separate refresh or load-more method, so any repeat fetch calls
         * loadOrderList again with a new request bean.
         */
        public abstract void loadOrderList(OrderListReqBean reqBean);
    }
}
