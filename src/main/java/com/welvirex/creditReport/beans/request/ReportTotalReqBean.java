/*
 * Signed request with uid as its only parameter, so the signed text is uid= followed by the value.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class ReportTotalReqBean extends BaseReqEntity {
    private String uid;

    public ReportTotalReqBean(String uid) {
        this.uid = uid;

        params.put("uid", uid);
        setSign();
    }
}
