/*
 * Response wrapper whose data is one ReportQueryItem, a single report's number, company name,
 * appraiser, report date, cycle, URL and attachment flag, all held as Strings. It holds much the
 * same report values as ReportItem but is a separate type with fewer fields. Accessors only store
 * and return values.
 */
package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

/**
 * 独立页面用于获取订单信息的返回数据
 */

public class ReportQueryRespBean extends BaseRespEntity {

    private ReportQueryItem data;

    public ReportQueryItem getData() {
        return data;
    }

    public void setData(ReportQueryItem data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so creating one directly in Java needs an enclosing
     * ReportQueryRespBean.
     */
    public class ReportQueryItem {
        /**
         * These six fields have no initialiser, so they read null until set, unlike havaAttachment
         * below.
         */
        private String reportNo;
        private String entName;
        private String appraiser;
        private String reportDate;
        private String chartedCycle;
        private String reportUrl;
        /**
         * This is the only field here that starts as "". A report with no flag set therefore
         * yields an empty string, as ReportItem does, rather than null.
         */
        private String havaAttachment = "";

        public String getAppraiser() {
            return appraiser;
        }

        public void setAppraiser(String appraiser) {
            this.appraiser = appraiser;
        }

        public String getChartedCycle() {
            return chartedCycle;
        }

        public void setChartedCycle(String chartedCycle) {
            this.chartedCycle = chartedCycle;
        }

        public String getEntName() {
            return entName;
        }

        public void setEntName(String entName) {
            this.entName = entName;
        }

        public String getReportDate() {
            return reportDate;
        }

        public void setReportDate(String reportDate) {
            this.reportDate = reportDate;
        }

        public String getReportNo() {
            return reportNo;
        }

        public void setReportNo(String reportNo) {
            this.reportNo = reportNo;
        }

        public String getReportUrl() {
            return reportUrl;
        }

        public void setReportUrl(String reportUrl) {
            this.reportUrl = reportUrl;
        }

        public String getHavaAttachment() {
            return havaAttachment;
        }

        public void setHavaAttachment(String havaAttachment) {
            this.havaAttachment = havaAttachment;
        }
    }


}
