/*
 * Carries the order id and payment parameters returned when an order is placed. AddSubRespBean,
 * RechargeRespBean and ReportPayRespBean extend it without adding anything, so any change here
 * affects all four responses. Every value is a String read through a getter, and nothing is set in
 * this class.
 */
package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

/**
 * 下单结果：订单号与支付参数（支付宝用 sign 作订单串，微信用其余字段）；订阅、充值、VIP、报告支付共用
 */

public class PayOrderRespBean extends BaseRespEntity {
    private PayOrder data;

    public PayOrder getData() {
        return data;
    }

    public static class PayOrder {
        private String orderId;
        private String sign;
        private String appId;
        private String mchId;
        private String prepayId;
        private String nonceStr;
        private String timestamp;

        public String getOrderId() {
            return orderId;
        }

        public String getSign() {
            return sign;
        }

        public String getAppId() {
            return appId;
        }

        public String getMchId() {
            return mchId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }
}
