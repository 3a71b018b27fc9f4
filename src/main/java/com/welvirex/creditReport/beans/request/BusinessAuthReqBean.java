/*
 * Signed request holding cardno, frphone, creditcode, entname, businessPicStr with
 * businessPicSuffix, and frname. All seven values enter params before setSign runs.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

/**
 * 企业认证
 */
public class BusinessAuthReqBean extends BaseReqEntity {
    private String cardno;
    private String frphone;
    private String creditcode;
    private String entname;
    private String businessPicStr;
    private String businessPicSuffix;
    private String frname;

    public BusinessAuthReqBean(String cardno, String frphone, String creditcode, String entname, String businessPicStr, String businessPicSuffix, String frname, String sign) {
        this.cardno = cardno;
        this.frphone = frphone;
        this.creditcode = creditcode;
        this.entname = entname;
        this.businessPicStr = businessPicStr;
        this.businessPicSuffix = businessPicSuffix;
        this.frname = frname;

        params.put("cardno", cardno);
        params.put("frphone", frphone);
        params.put("creditcode", creditcode);
        params.put("entname", entname);
        // The picture string is signed like every other value, so the signed text grows with the
        // picture's length.
        params.put("businessPicStr", businessPicStr);
        params.put("businessPicSuffix", businessPicSuffix);
        params.put("frname", frname);
        setSign();
    }
}
