/*
 * Wraps the credit report home counts, here only the unpaid count. ReportTotalItem is a non-static
 * inner class bound to an outer instance.
 */
package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

/**
 * 信用报告首页统计
 */

public class ReportTotalRespBean extends BaseRespEntity {

    private ReportTotalItem data;

    public ReportTotalItem getData() {
        return data;
    }

    public class ReportTotalItem {
        private int unpaidCount;//待付款数量

        public int getUnpaidCount() {
            return unpaidCount;
        }
    }
}
