/*
 * Signed request naming an order by orderId and payType. The signature covers just these two
 * entries.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class ReportPayConfirmReqBean extends BaseReqEntity {
    private String orderId;
    private String payType;

    public ReportPayConfirmReqBean(String orderId, String payType) {
        this.orderId = orderId;
        this.payType = payType;

        params.put("orderId", orderId);
        params.put("payType", payType);
        setSign();
    }
}
