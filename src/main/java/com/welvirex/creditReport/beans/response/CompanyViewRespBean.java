/*
 * Holds the company view history. getData().getResult() yields items holding only a company name,
 * spelt entname with a lower-case n, unlike entName in CompanyDetailItem and CommonUserInfo.
 */
package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

import java.util.ArrayList;

/**
 * 企业浏览记录
 */
public class CompanyViewRespBean extends BaseRespEntity {

    private CompanyViewData data;

    public CompanyViewData getData() {
        return data;
    }

    public static class CompanyViewData {
        private ArrayList<CompanyViewItem> result;

        public ArrayList<CompanyViewItem> getResult() {
            return result;
        }
    }

    public static class CompanyViewItem {
        private String entname;

        public String getEntname() {
            return entname;
        }
    }
}
