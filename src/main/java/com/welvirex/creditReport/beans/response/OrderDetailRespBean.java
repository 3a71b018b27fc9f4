/*
 * Holds one order's details under getData(): product name, total and paid amounts, payment
 * channel, status and three times as long values.
 */
package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

/**
 * 订单详情；orderStatus 1：已支付 2：未支付 3：支付失败 4：预支付 5：退款，payType 01：微信 02：支付宝
 */
public class OrderDetailRespBean extends BaseRespEntity {

    private OrderDetailItem data;

    public OrderDetailItem getData() {
        return data;
    }

    public static class OrderDetailItem {
        private int orderCategory;
        /**
         * orderType is a String here but an int in OrderListRespBean.OrderItem, so values from the
         * two need conversion before they can be compared.
         */
        private String orderType;
        /**
         * orderStatus and payType are Strings, so codes such as "01" keep their leading zero. They
         * must be matched with equals, never as numbers.
         */
        private String orderStatus;
        private String prodName;
        private String totalAmt;
        private String amt;
        private String payType;
        private long orderTime;
        private long endTime;
        private long finishTime;

        public int getOrderCategory() {
            return orderCategory;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getProdName() {
            return prodName;
        }

        public String getTotalAmt() {
            return totalAmt;
        }

        public String getAmt() {
            return amt;
        }

        public String getPayType() {
            return payType;
        }

        public long getOrderTime() {
            return orderTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public long getFinishTime() {
            return finishTime;
        }
    }
}
