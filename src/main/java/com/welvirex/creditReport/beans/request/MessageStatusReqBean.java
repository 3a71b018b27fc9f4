/*
 * Carries one messageId into params and then calls setSign; later setter calls change the field
 * but not the params entry.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class MessageStatusReqBean extends BaseReqEntity{
    private String messageId;

    public MessageStatusReqBean(String messageId){
        this.messageId = messageId;

        params.put("messageId", messageId);
        setSign();
    }

    public String getMessageId(){
        return messageId;
    }

    public void setMessageId(String messageId){
        this.messageId = messageId;
    }
}
