/*
 * Signed request with fifteen string values, including fee, totalFee, payType and emailId. Every
 * value goes into both a field and params under the field's own name.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class AddSubReqBean extends BaseReqEntity {
    private String body;
    private String district;
    private String emailId;
    private String fee;
    private String ip;
    private String keyword;
    private String openType;
    private String payType;
    private String planId;
    private String subType;
    private String tenderType;
    private String subject;
    private String totalFee;
    private String tradeType;
    private String enterpriseUserId;

    /**
     * The argument order differs from the sorted key order, which does not affect the signature
     * because setSign sorts the keys. Swapping two String arguments does change it, and the
     * compiler cannot catch that.
     */
    public AddSubReqBean(String body, String district, String emailId, String fee, String ip, String keyword,
            String openType, String payType, String planId, String subType, String tenderType,
            String subject, String totalFee, String tradeType, String enterpriseUserId) {
        this.body = body;
        this.district = district;
        this.emailId = emailId;
        this.fee = fee;
        this.ip = ip;
        this.keyword = keyword;
        this.openType = openType;
        this.payType = payType;
        this.planId = planId;
        this.subType = subType;
        this.tenderType = tenderType;
        this.subject = subject;
        this.totalFee = totalFee;
        this.tradeType = tradeType;
        this.enterpriseUserId = enterpriseUserId;
        params.put("body", body);
        params.put("district", district);
        params.put("emailId", emailId);
        params.put("fee", fee);
        params.put("ip", ip);
        params.put("keyword", keyword);
        params.put("openType", openType);
        params.put("payType", payType);
        params.put("planId", planId);
        params.put("subType", subType);
        params.put("tenderType", tenderType);
        params.put("subject", subject);
        params.put("totalFee", totalFee);
        params.put("tradeType", tradeType);
        params.put("enterpriseUserId", enterpriseUserId);
        // setSign runs once, after all fifteen puts. Changing a value afterwards leaves sign
        // describing the old values.
        setSign();
    }
}
