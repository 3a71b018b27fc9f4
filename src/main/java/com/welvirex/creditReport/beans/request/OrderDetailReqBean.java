/*
 * Wraps an order number for an order-detail request: the constructor stores it, puts it into
 * params under "orderNo" and then calls setSign.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class OrderDetailReqBean extends BaseReqEntity {

    private String orderNo;

    public OrderDetailReqBean(String orderNo, String sign) {
        this.orderNo = orderNo;
        params.put("orderNo", orderNo);
        setSign();
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
