package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

/**
 * 订阅下单结果：订单号与支付参数
 */

public class AddSubRespBean extends BaseRespEntity {
    private SubOrder data;

    public SubOrder getData() {
        return data;
    }

    public static class SubOrder {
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
