/*
 * Signed paging request for orders. timeType, orderType and payStatus are passed through as given,
 * so a null filter becomes the text null in the signed string.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

/**
 * 订单列表（分页），按下单时间、订单类型、支付状态筛选
 */
public class OrderListReqBean extends BaseReqEntity {
    private String pageNo;
    private String pageSize;
    private String timeType;
    private String orderType;
    private String payStatus;

    public OrderListReqBean(String pageNo, String pageSize, String timeType, String orderType, String payStatus, String sign) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.timeType = timeType;
        this.orderType = orderType;
        this.payStatus = payStatus;

        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("timeType", timeType);
        params.put("orderType", orderType);
        params.put("payStatus", payStatus);
        // After sorting, the signed text lists orderType, pageNo, pageSize, payStatus, timeType.
        setSign();
    }
}
