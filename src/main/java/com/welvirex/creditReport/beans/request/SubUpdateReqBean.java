/*
 * Carries the three values for updating a subscription: emailId, keyword and subsId. The
 * constructor stores them, puts each into params under its field name, and then calls setSign.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class SubUpdateReqBean extends BaseReqEntity {
    private String emailId;
    private String keyword;
    private String subsId;

    public SubUpdateReqBean(String emailId, String keyword, String subsId) {
        this.emailId = emailId;
        this.keyword = keyword;
        this.subsId = subsId;
        params.put("emailId", emailId);
        params.put("keyword", keyword);
        params.put("subsId", subsId);
        setSign();
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Changes only the field. The keyword already put into params and the setSign call made in the
     * constructor stay as they were.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getSubsId() {
        return subsId;
    }

    public void setSubsId(String subsId) {
        this.subsId = subsId;
    }
}
