package com.welvirex.creditReport.ui.me.contract;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.OrderDetailReqBean;
import com.welvirex.creditReport.beans.response.OrderDetailRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

/**
 * Declares the roles for loading OrderDetailRespBean data: the model maps an OrderDetailReqBean to
 * an observable wrapped reply, the view shows the inner bean, and the presenter stays abstract.
 */
public interface OrderDetailContract {

    interface OrderDetailModel extends BaseModel {

        /**
         * Whatever selects the data travels inside the request bean; the method takes no other
         * parameter.
         */
        Observable<ResponseBean<OrderDetailRespBean>> fetchOrderDetail(OrderDetailReqBean reqBean);
    }

    interface OrderDetailView extends BaseView {

        void showOrderDetail(OrderDetailRespBean bean);
    }

    abstract class OrderDetailPresenter extends BasePresenter<OrderDetailModel, OrderDetailView> {

        public OrderDetailPresenter(OrderDetailModel model, OrderDetailView view) {
            super(model, view);
        }

        public abstract void loadOrderDetail(OrderDetailReqBean reqBean);
    }
}
