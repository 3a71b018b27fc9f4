/*
 * Holder for one recommendation row: the company, contact, phone and status values, plus the list
 * page's title, size and headId. All are set once in the constructor and read through getters.
 */
package com.welvirex.creditReport.beans.request;

/**
 * 推荐记录（标题、条数、分组id由列表页填入）
 */

public class RecomemendItem {
    private String entName;//企业名称
    private String contact;//联系人
    private String contactMobile;//联系电话
    private String status;//状态
    private String title;
    private String size;
    private int headId;

    /**
     * There are no setters, so a changed record needs a new instance.
     */
    public RecomemendItem(String entName, String contact, String contactMobile, String status, String title, String size, int headId) {
        this.entName = entName;
        this.contact = contact;
        this.contactMobile = contactMobile;
        this.status = status;
        this.title = title;
        this.size = size;
        this.headId = headId;
    }

    public String getEntName() {
        return entName;
    }

    public String getContact() {
        return contact;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getSize() {
        return size;
    }

    public int getHeadId() {
        return headId;
    }
}
