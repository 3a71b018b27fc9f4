/*
 * Signed paging request. params holds only pageNo and pageSize, and these two entries make up the
 * signed text.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class CompanyViewReqBean extends BaseReqEntity{

    private String pageNo;
    private String pageSize;

    public CompanyViewReqBean(String pageNo, String pageSize, String sign){
        this.pageNo = pageNo;
        this.pageSize = pageSize;

        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        setSign();
    }

}
