/*
 * Response wrapper whose data is an ArrayList of MessageItemBean. The list is stored and returned
 * as the same reference, and it stays null until setData is called.
 */
package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

import java.util.ArrayList;

/**
 * 个人中心-信息回执
 */

public class MessageRespBean extends BaseRespEntity{

    private ArrayList<MessageItemBean> data;

    public ArrayList<MessageItemBean> getData() {
        return data;
    }

    public void setData(ArrayList<MessageItemBean> data) {
        this.data = data;
    }
}
