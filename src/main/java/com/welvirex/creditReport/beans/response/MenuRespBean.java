/*
 * Wraps the list of MenuItemBean entries and exposes it unchanged.
 */
package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

import java.util.ArrayList;

public class MenuRespBean extends BaseRespEntity {

    private ArrayList<MenuItemBean> data;

    public ArrayList<MenuItemBean> getData() {
        return data;
    }
}
