/*
 * Holds one subscription's details under getData(): keyword, tender type, district, email,
 * effective and expiry dates, status and paid amount, all as text.
 */
package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

/**
 * 订阅详情
 */

public class SubDetailRespBean extends BaseRespEntity {
    private SubDetailItem data;

    public SubDetailItem getData() {
        return data;
    }

    public static class SubDetailItem {
        private String keyword;
        private String tenderType;
        private String district;
        private String email;
        private String effDate;
        private String expDate;
        /**
         * status is a String here but an int in SubListRespBean.SubItem, so a value from one must
         * be converted before it is compared with the other.
         */
        private String status;
        private String payAmt;

        public String getKeyword() {
            return keyword;
        }

        public String getTenderType() {
            return tenderType;
        }

        public String getDistrict() {
            return district;
        }

        public String getEmail() {
            return email;
        }

        public String getEffDate() {
            return effDate;
        }

        public String getExpDate() {
            return expDate;
        }

        public String getStatus() {
            return status;
        }

        public String getPayAmt() {
            return payAmt;
        }
    }
}
