/*
 * Signed request that names an order by orderId and payType. Only these two values enter params
 * and the signature.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

/**
 * 充值结果查询
 */
public class RechargeComfirmReqBean extends BaseReqEntity {
    private String orderId;
    private String payType;

    public RechargeComfirmReqBean(String orderId, String payType, String sign) {
        this.orderId = orderId;
        this.payType = payType;

        params.put("orderId", orderId);
        params.put("payType", payType);
        setSign();
    }
}
