/*
 * Identifies a report to download by entName, reportNo and uid. The constructor stores them, puts
 * all three into params under the same names, and calls setSign last.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class ReportDownloadReqBean extends BaseReqEntity {
    private String entName;
    private String reportNo;
    private String uid;

    /**
     * The argument order is entName, reportNo, uid. All three are plain strings, so swapping two
     * still compiles without complaint.
     */
    public ReportDownloadReqBean(String entName, String reportNo, String uid) {
        this.entName = entName;
        this.reportNo = reportNo;
        this.uid = uid;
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
