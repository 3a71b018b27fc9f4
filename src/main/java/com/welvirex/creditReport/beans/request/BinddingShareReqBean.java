/*
 * Sends a single type value as a signed request: it is stored in the field and in params, then
 * setSign is called.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class BinddingShareReqBean extends BaseReqEntity{

    private String type;

    public BinddingShareReqBean(String type){
        this.type = type;

        params.put("type", type);
        setSign();
    }

    public String getType(){
        return type;
    }

    public void setType(String type){
        this.type = type;
    }

}
