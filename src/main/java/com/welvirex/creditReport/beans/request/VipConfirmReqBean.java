package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class VipConfirmReqBean extends BaseReqEntity {
    private String orderId;
    private String payType;
    private String userId;

    public VipConfirmReqBean(String orderId, String payType, String userId) {
        this.orderId = orderId;
        this.payType = payType;
        this.userId = userId;
        params.put("orderId", orderId);
        params.put("payType", payType);
        params.put("userId", userId);
        setSign();
    }
}
