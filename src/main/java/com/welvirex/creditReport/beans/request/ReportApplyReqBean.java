/*
 * Signed request carrying entName, contactPhone, contact, remark and uid. All five enter params,
 * so remark takes part in the signature even when null, as the text null.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class ReportApplyReqBean extends BaseReqEntity {
    private String entName;
    private String contactPhone;
    private String contact;
    private String remark;
    private String uid;

    public ReportApplyReqBean(String entName, String contactPhone, String contact, String remark, String uid) {
        this.entName = entName;
        this.contactPhone = contactPhone;
        this.contact = contact;
        this.remark = remark;
        this.uid = uid;

        params.put("entName", entName);
        params.put("contactPhone", contactPhone);
        params.put("contact", contact);
        params.put("remark", remark);
        // In the sorted text, contact comes before contactPhone because it is a prefix of it.
        params.put("uid", uid);
        setSign();
    }
}
