/*
 * Holds one subscription id: the constructor stores subsId, puts it into params under "subsId" and
 * calls setSign.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class SubDetailReqBean extends BaseReqEntity {
    private String subsId;

    public SubDetailReqBean(String subsId) {
        this.subsId = subsId;
        params.put("subsId", subsId);
        setSign();
    }

    public String getSubsId() {
        return subsId;
    }

    public void setSubsId(String subsId) {
        this.subsId = subsId;
    }
}
