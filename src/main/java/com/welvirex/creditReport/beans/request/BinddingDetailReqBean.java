/*
 * Wraps a tenderId as a request parameter, copying it to the field and to params ahead of the
 * setSign call.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class BinddingDetailReqBean extends BaseReqEntity{
    private String tenderId;

    public BinddingDetailReqBean(String tenderId, String sign){
        this.tenderId = tenderId;

        params.put("tenderId", tenderId);
        setSign();
    }

    public String getTenderId(){
        return tenderId;
    }

    public void setTenderId(String tenderId){
        this.tenderId = tenderId;
    }
}
