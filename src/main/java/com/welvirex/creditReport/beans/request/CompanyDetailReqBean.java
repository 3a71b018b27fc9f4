/*
 * Carries an entName as the single params entry of a signed request, added before setSign runs;
 * the setter updates the field only.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class CompanyDetailReqBean extends BaseReqEntity{

    private String entName;

    public CompanyDetailReqBean(String entName, String sign){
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
