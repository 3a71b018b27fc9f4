/*
 * Signed paging request filtered by status. pageNo, pageSize and status are stored and signed in
 * that sorted order.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class SubListReqBean extends BaseReqEntity {
    private String pageNo;
    private String pageSize;
    private String status;

    public SubListReqBean(String pageNo, String pageSize, String status) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.status = status;
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("status", status);
        setSign();
    }
}
