package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

/**
 * 报告支付下单
 */

public class ReportPayRespBean extends BaseRespEntity {

    private ReportPayItem data;

    public ReportPayItem getData() {
        return data;
    }

    public class ReportPayItem {
        private String orderId;//订单号
        private String sign;//签名（支付宝为订单信息）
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
