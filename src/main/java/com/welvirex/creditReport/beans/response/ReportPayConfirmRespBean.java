package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

/**
 * 报告支付结果查询
 */

public class ReportPayConfirmRespBean extends BaseRespEntity {
    // 这里无数据
}
