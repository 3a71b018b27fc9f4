/*
 * Signed paging request for one user's recommendations. pageNo, pageSize and uid enter params, and
 * sorting signs them in that same order.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class RecommendListReqBean extends BaseReqEntity {
    private String pageNo;
    private String pageSize;
    private String uid;

    public RecommendListReqBean(String pageNo, String pageSize, String uid) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.uid = uid;

        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("uid", uid);
        setSign();
    }
}
