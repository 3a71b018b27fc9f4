/*
 * Holds the search keyword history. getData().getResult() yields CompanySearchItem rows whose only
 * field is the keyword, so each string sits under two wrapper levels.
 */
package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

import java.util.ArrayList;

/**
 * 企业搜索关键字记录
 */
public class CompanySearchRespBean extends BaseRespEntity {

    private CompanySearchData data;

    public CompanySearchData getData() {
        return data;
    }

    public static class CompanySearchData {
        private ArrayList<CompanySearchItem> result;

        public ArrayList<CompanySearchItem> getResult() {
            return result;
        }
    }

    public static class CompanySearchItem {
        private String keyword;

        public String getKeyword() {
            return keyword;
        }
    }
}
