/*
 * Signed top-up order request. body, ipAddr, payType, title, totalFee, tradeType and uid are each
 * stored and put into params, and setSign then signs all seven.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

/**
 * 充值下单，payType 01：微信 02：支付宝
 */
public class RechargeReqBean extends BaseReqEntity {
    private String body;
    private String ipAddr;
    private String payType;
    private String title;
    private String totalFee;
    private String tradeType;
    private String uid;

    public RechargeReqBean(String body, String ipAddr, String payType, String title, String totalFee, String tradeType, String uid, String sign) {
        this.body = body;
        this.ipAddr = ipAddr;
        this.payType = payType;
        this.title = title;
        this.totalFee = totalFee;
        this.tradeType = tradeType;
        this.uid = uid;

        params.put("body", body);
        params.put("ipAddr", ipAddr);
        params.put("payType", payType);
        params.put("title", title);
        // totalFee is signed as the exact string given, so "10" and "10.00" give different
        // signatures.
        params.put("totalFee", totalFee);
        params.put("tradeType", tradeType);
        params.put("uid", uid);
        setSign();
    }
}
