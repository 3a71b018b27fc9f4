/*
 * Sends a status and a subscription id: the constructor stores both, puts them into params and
 * calls setSign.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class UpdateSubReqBean extends BaseReqEntity {

    /**
     * These "" defaults are always overwritten by the constructor's arguments, whatever values
     * those hold.
     */
    private String status = "";
    private String subsId = "";

    public UpdateSubReqBean(String status, String subsId) {
        this.status = status;
        this.subsId = subsId;
        params.put("status", status);
        params.put("subsId", subsId);
        setSign();
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSubsId() {
        return subsId;
    }

    public void setSubsId(String subsId) {
        this.subsId = subsId;
    }

}
