/*
 * Wraps the hot search keywords as a list of HotItem objects, each holding one keyword string and
 * nothing else.
 */
package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

import java.util.ArrayList;

/**
 * 热搜关键字
 */

public class HotSearchRespBean extends BaseRespEntity {
    private ArrayList<HotItem> data;

    public ArrayList<HotItem> getData() {
        return data;
    }

    public static class HotItem {
        private String keyword;

        public String getKeyword() {
            return keyword;
        }
    }
}
