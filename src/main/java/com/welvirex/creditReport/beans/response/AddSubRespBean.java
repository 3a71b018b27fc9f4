package com.welvirex.creditReport.beans.response;

/**
 * 订阅下单结果：订单号与支付参数
 */

public class AddSubRespBean extends PayOrderRespBean {
}
