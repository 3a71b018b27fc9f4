package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

/**
 * VIP下单：支付宝用sign，微信用其余字段
 */
public class VipOrderRespBean extends BaseRespEntity {

    private VipOrderItem data;

    public VipOrderItem getData() {
        return data;
    }

    public static class VipOrderItem {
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
