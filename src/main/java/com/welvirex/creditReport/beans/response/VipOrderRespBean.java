package com.welvirex.creditReport.beans.response;

/**
 * VIP下单结果：订单号与支付参数
 */

public class VipOrderRespBean extends PayOrderRespBean {
}
