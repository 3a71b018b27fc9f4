/*
 * Names a tender and a subscription by tenderId and subsId. The constructor stores both, puts them
 * into params under those keys, and then calls setSign.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class SubBinddingDetailReqBean extends BaseReqEntity {
    private String tenderId;
    private String subsId;

    /**
     * tenderId comes first and subsId second. Both are strings, so the compiler does not notice if
     * they are swapped.
     */
    public SubBinddingDetailReqBean(String tenderId, String subsId) {
        this.tenderId = tenderId;
        this.subsId = subsId;
        params.put("tenderId", tenderId);
        params.put("subsId", subsId);
        setSign();
    }

    public String getTenderId() {
        return tenderId;
    }

    public void setTenderId(String tenderId) {
        this.tenderId = tenderId;
    }

    public String getSubsId() {
        return subsId;
    }

    public void setSubsId(String subsId) {
        this.subsId = subsId;
    }
}
