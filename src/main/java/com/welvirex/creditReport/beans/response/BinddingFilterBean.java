/*
 * One option in a filter list. The constructor fixes title, type code and id, and only select can
 * change afterwards, so a list of these can track which options are ticked.
 */
package com.welvirex.creditReport.beans.response;

/**
 * 筛选项：标题、类型代码、选中状态、地区代码
 */

public class BinddingFilterBean {
    private String title;
    private String type;
    private boolean select;
    private String id;

    public BinddingFilterBean(String title, String type, boolean select, String id) {
        this.title = title;
        this.type = type;
        this.select = select;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getId() {
        return id;
    }
}
