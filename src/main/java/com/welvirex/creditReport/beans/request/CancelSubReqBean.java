/*
 * Turns a subsId into a signed request, storing it in the field and in params before the setSign
 * call.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class CancelSubReqBean extends BaseReqEntity{

    private String subsId;

    public CancelSubReqBean(String subsId){
        this.subsId = subsId;
        params.put("subsId", subsId);
        setSign();
    }

    public String getSubsId(){
        return subsId;
    }

    public void setSubsId(String subsId){
        this.subsId = subsId;
    }

}
