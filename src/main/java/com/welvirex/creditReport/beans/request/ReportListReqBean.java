/*
 * Signed paging request for reports of one type and uid. All four values go into params, and
 * setSign signs them in the sorted order pageNo, pageSize, type, uid.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class ReportListReqBean extends BaseReqEntity {
    private String pageNo;
    private String pageSize;
    private String type;
    private String uid;

    public ReportListReqBean(String pageNo, String pageSize, String type, String uid) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.type = type;
        this.uid = uid;

        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("type", type);
        params.put("uid", uid);
        setSign();
    }
}
