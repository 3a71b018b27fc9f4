package com.welvirex.creditReport.beans.response;

/**
 * 充值下单结果：订单号与支付参数
 */

public class RechargeRespBean extends PayOrderRespBean {
}
