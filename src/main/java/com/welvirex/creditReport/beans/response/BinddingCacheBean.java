/*
 * Serializable holder that pairs a tranNo with a content string. The constructor fills both,
 * setters can replace either later, and neither is checked, so both may be null.
 */
package com.welvirex.creditReport.beans.response;

import java.io.Serializable;

public class BinddingCacheBean implements Serializable {

    private String tranNo;
    private String content;

    public BinddingCacheBean(String tranNo, String content) {
        this.tranNo = tranNo;
        this.content = content;
    }

    public String getTranNo() {
        return tranNo;
    }

    public void setTranNo(String tranNo) {
        this.tranNo = tranNo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
