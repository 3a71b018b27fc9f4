/*
 * Signed request naming an order by orderId, payType and uid. All three enter params and are
 * signed in the order orderId, payType, uid.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class VipConfirmReqBean extends BaseReqEntity {
    private String orderId;
    private String payType;
    private String uid;

    public VipConfirmReqBean(String orderId, String payType, String uid) {
        this.orderId = orderId;
        this.payType = payType;
        this.uid = uid;

        params.put("orderId", orderId);
        params.put("payType", payType);
        params.put("uid", uid);
        setSign();
    }
}
