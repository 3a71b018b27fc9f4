/*
 * Holds the user's subscription list. getData().getResult() gives SubItem rows. Each row keeps its
 * id, keyword, district, tender type, status code, date range and two counts. keyword and status
 * have setters, so a row can be changed in place without refetching.
 */
package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

import java.util.ArrayList;

/**
 * 我的订阅列表
 */

public class SubListRespBean extends BaseRespEntity {
    private SubListItem data;

    public SubListItem getData() {
        return data;
    }

    public static class SubListItem {
        private ArrayList<SubItem> result;

        public ArrayList<SubItem> getResult() {
            return result;
        }
    }

    public static class SubItem {
        private String subsId;
        private String keyword;
        private String district;
        private String tenderType;
        /**
         * 订阅状态 1:订阅中，2:已取消，3:已完成
         */
        private int status;
        /**
         * 毫秒时间戳
         */
        private String effDate;
        /**
         * effDate is documented as a millisecond timestamp yet stored as text, so it needs
         * Long.parseLong before any date formatting. expDate is also a String.
         */
        private String expDate;
        /**
         * todayCnt and cnt are ints and stay 0 when nothing sets them.
         */
        private int todayCnt;
        private int cnt;

        public String getSubsId() {
            return subsId;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getDistrict() {
            return district;
        }

        public String getTenderType() {
            return tenderType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getEffDate() {
            return effDate;
        }

        public String getExpDate() {
            return expDate;
        }

        public int getTodayCnt() {
            return todayCnt;
        }

        public int getCnt() {
            return cnt;
        }
    }
}
