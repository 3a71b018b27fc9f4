/*
 * Describes one message: id, title, content, time text and two int codes. Only queryStatus has a
 * setter, so a message can be marked read in place.
 */
package com.welvirex.creditReport.beans.response;

/**
 * 消息条目: messageType 1业务 2系统, queryStatus 1已读 0未读
 */
public class MessageItemBean {

    private String messageId;
    private String messageTitle;
    private String messageContent;
    /**
     * messageTime is a String, unlike the long time fields in the order beans.
     */
    private String messageTime;
    private int messageType;
    private int queryStatus;

    public String getMessageId() {
        return messageId;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public int getMessageType() {
        return messageType;
    }

    public int getQueryStatus() {
        return queryStatus;
    }

    public void setQueryStatus(int queryStatus) {
        this.queryStatus = queryStatus;
    }
}
