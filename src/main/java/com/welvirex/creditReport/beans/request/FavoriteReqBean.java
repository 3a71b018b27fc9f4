/*
 * Sends a refId as the only parameter of a signed request, stored in the field and in params
 * before setSign.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class FavoriteReqBean extends BaseReqEntity{

    private String refId;

    public FavoriteReqBean(String refId){
        this.refId = refId;

        params.put("refId", refId);
        setSign();
    }

    public String getRefId(){
        return refId;
    }

    public void setRefId(String refId){
        this.refId = refId;
    }
}
