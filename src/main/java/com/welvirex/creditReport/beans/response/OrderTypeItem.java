/*
 * One option in a filter dialog. Label, id and group number are fixed at construction, and only
 * select changes later. Items from several groups can be told apart by getSelType().
 */
package com.welvirex.creditReport.beans.response;

/**
 * 筛选弹窗的一项，selType 表示所属的筛选条件
 */
public class OrderTypeItem {
    private String type;
    private String id;
    private boolean select;
    private int selType;

    public OrderTypeItem(String type, String id, boolean select, int selType) {
        this.type = type;
        this.id = id;
        this.select = select;
        this.selType = selType;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getSelType() {
        return selType;
    }
}
