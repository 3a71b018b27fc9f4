/*
 * Holds a type value for a signed request; the constructor puts it into params under the key type
 * and then calls setSign.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class CommonResReqBean extends BaseReqEntity{

    private String type;

    public CommonResReqBean(String type, String sign){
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
