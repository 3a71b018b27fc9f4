package com.welvirex.creditReport.beans.response;

/**
 * 报告支付下单结果：订单号与支付参数
 */

public class ReportPayRespBean extends PayOrderRespBean {
}
