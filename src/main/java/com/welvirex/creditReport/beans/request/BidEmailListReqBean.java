/*
 * Signed paging request. pageNo and pageSize are the only parameters, so they alone determine the
 * signature.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class BidEmailListReqBean extends BaseReqEntity {
    private String pageNo;
    private String pageSize;

    public BidEmailListReqBean(String pageNo, String pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        setSign();
    }
}
