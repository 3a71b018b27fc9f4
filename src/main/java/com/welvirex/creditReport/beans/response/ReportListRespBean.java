/*
 * Response wrapper whose data is a ReportListItem holding an ArrayList of ReportItem records. No
 * ordering or de-duplication is applied to the list.
 */
package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

import java.util.ArrayList;

/**
 * 获取订单列表
 */

public class ReportListRespBean extends BaseRespEntity{

    private ReportListItem data;

    public ReportListItem getData() {
        return data;
    }

    public void setData(ReportListItem data) {
        this.data = data;
    }

    public class ReportListItem{
        /**
         * Nothing here creates an empty list, so reportList is null until setReportList is called.
         */
        private ArrayList<ReportItem> reportList;

        public ArrayList<ReportItem> getReportList() {
            return reportList;
        }

        public void setReportList(ArrayList<ReportItem> reportList) {
            this.reportList = reportList;
        }
    }
}
