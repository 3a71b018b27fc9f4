/*
 * Signed paging request filtered by district, type, and a date range from pubdata_start to
 * pubdata_end. All six values, including the two page values, enter params and the signature.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class FavoriteListReqBean extends BaseReqEntity {
    private String district;
    private String pageNo;
    private String pageSize;
    private String pubdata_end;
    private String pubdata_start;
    private String type;

    public FavoriteListReqBean(String district, String pageNo, String pageSize, String pubdata_end, String pubdata_start,
            String type) {
        this.district = district;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.pubdata_end = pubdata_end;
        this.pubdata_start = pubdata_start;
        this.type = type;
        // The keys keep their underscores. After sorting, pubdata_end comes before pubdata_start
        // in the signed text.
        params.put("district", district);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("pubdata_end", pubdata_end);
        params.put("pubdata_start", pubdata_start);
        params.put("type", type);
        setSign();
    }
}
