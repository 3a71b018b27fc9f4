/*
 * Puts entName into the field and into params under the key entName, then calls setSign; the
 * setter leaves params untouched.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class CompanyResultReqBean extends BaseReqEntity{

    private String entName;

    public CompanyResultReqBean(String entName, String sign){
        this.entName = entName;

        params.put("entName", entName);
        setSign();
    }

    public String getEntName(){
        return entName;
    }

    public void setEntName(String entName){
        this.entName = entName;
    }

}
