/*
 * Holds isMessage as a String value, put into params under the same key before setSign is called;
 * the setter changes only the field.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class MessageSettingReqBean extends BaseReqEntity{

    private String isMessage;

    public MessageSettingReqBean(String isMessage, String sign){
        this.isMessage = isMessage;
        params.put("isMessage", isMessage);
        setSign();
    }

    public String getIsMessage(){
        return isMessage;
    }

    public void setIsMessage(String isMessage){
        this.isMessage = isMessage;
    }
}
