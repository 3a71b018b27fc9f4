/*
 * Identifies a report to query by entName, reportNo and uid. The constructor stores each one, puts
 * it into params under the same name, and then calls setSign.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class ReportQueryReqBean extends BaseReqEntity {
    private String entName;
    private String reportNo;
    private String uid;

    public ReportQueryReqBean(String entName, String reportNo, String uid) {
        this.entName = entName;
        this.reportNo = reportNo;
        this.uid = uid;

        // These are the same three keys the download request puts, so the params of the two
        // requests are built the same way.
        params.put("entName", entName);
        params.put("reportNo", reportNo);
        params.put("uid", uid);
        setSign();
    }

    public String getEntName() {
        return entName;
    }

    public void setEntName(String entName) {
        this.entName = entName;
    }

    public String getReportNo() {
        return reportNo;
    }

    public void setReportNo(String reportNo) {
        this.reportNo = reportNo;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
