/*
 * Builds the request for placing a VIP order. The constructor copies its eleven string arguments
 * into fields and into the params map inherited from BaseReqEntity, then calls setSign(). The
 * object is complete once constructed, and nothing here changes params afterwards.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class VipOrderReqBean extends BaseReqEntity {
    private String body;
    private String ipAddr;
    private String openType;
    private String payType;
    private String planId;
    private String title;
    private String totalFee;
    private String tradeType;
    private String uid;
    private String userId;
    private String vipType;

    /**
     * Arguments in the alphabetical order of the params keys, as in ReportPayReqBean. uid is the
     * enterprise user id, userId the user's own.
     */
    public VipOrderReqBean(String body, String ipAddr, String openType, String payType, String planId, String title, String totalFee, String tradeType, String uid, String userId, String vipType) {
        this.body = body;
        this.ipAddr = ipAddr;
        this.openType = openType;
        this.payType = payType;
        this.planId = planId;
        this.title = title;
        this.totalFee = totalFee;
        this.tradeType = tradeType;
        this.uid = uid;
        this.userId = userId;
        this.vipType = vipType;

        // Each key matches its field name. A misspelt key would still compile and be sent as is.
        params.put("body", body);
        params.put("ipAddr", ipAddr);
        params.put("openType", openType);
        params.put("payType", payType);
        params.put("planId", planId);
        params.put("title", title);
        params.put("totalFee", totalFee);
        params.put("tradeType", tradeType);
        params.put("uid", uid);
        params.put("userId", userId);
        params.put("vipType", vipType);
        // setSign() comes last so it runs only after all eleven entries are in params. A new
        // parameter must be put before this call.
        setSign();
    }
}
