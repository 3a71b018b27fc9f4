/*
 * Signed request carrying bankCard, idCard, mobile, name, enterpriseUserId and userId. All six
 * enter params, so each one affects the signature.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class ApplyRecommendReqBean extends BaseReqEntity {
    private String bankCard;
    private String idCard;
    private String mobile;
    private String name;
    private String enterpriseUserId;
    private String userId;

    public ApplyRecommendReqBean(String bankCard, String idCard, String mobile, String name, String enterpriseUserId, String userId) {
        this.bankCard = bankCard;
        this.idCard = idCard;
        this.mobile = mobile;
        this.name = name;
        this.enterpriseUserId = enterpriseUserId;
        this.userId = userId;

        params.put("bankCard", bankCard);
        params.put("idCard", idCard);
        params.put("mobile", mobile);
        params.put("name", name);
        params.put("enterpriseUserId", enterpriseUserId);
        params.put("userId", userId);
        // This call comes last so the signature includes every value put above.
        setSign();
    }
}
