package com.welvirex.creditReport.beans.response;

/**
 * 消息，queryStatus 0：未读 1：已读
 */
public class MessageItemBean {
    private String messageId;
    private int queryStatus;
    private int messageType;
    private String messageTitle;
    private long messageTime;
    private String messageContent;

    public String getMessageId() {
        return messageId;
    }

    public int getQueryStatus() {
        return queryStatus;
    }

    public void setQueryStatus(int queryStatus) {
        this.queryStatus = queryStatus;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public long getMessageTime() {
        return messageTime;
    }

    public String getMessageContent() {
        return messageContent;
    }
}
