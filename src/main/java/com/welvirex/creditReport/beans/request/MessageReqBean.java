/*
 * Signed paging request for one messageType. messageType, pageNo and pageSize enter params, and
 * setSign signs them after the last put.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

/**
 * 消息列表（分页），messageType 1：个人消息 2：系统消息
 */
public class MessageReqBean extends BaseReqEntity {
    private String messageType;
    private String pageNo;
    private String pageSize;

    public MessageReqBean(String messageType, String sign, String pageNo, String pageSize) {
        this.messageType = messageType;
        this.pageNo = pageNo;
        this.pageSize = pageSize;

        params.put("messageType", messageType);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        setSign();
    }
}
