/*
 * Holds one page of orders. getData().getResult() yields OrderItem rows with number, title,
 * status, category, type, time and amount.
 */
package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

import java.util.ArrayList;

/**
 * 订单列表
 */
public class OrderListRespBean extends BaseRespEntity {

    private PageData data;

    public PageData getData() {
        return data;
    }

    public static class PageData {
        private ArrayList<OrderItem> result;

        public ArrayList<OrderItem> getResult() {
            return result;
        }
    }

    /**
     * orderCategory 1：VIP 2：信用报告 4：招标订阅；orderStatus 1：已支付 2：未支付
     */
    public static class OrderItem {
        private String orderNo;
        /**
         * orderStatus is text and is matched with equals("1") or equals("2"). orderCategory is an
         * int matched with ==, for example 4 for a tender subscription.
         */
        private String orderStatus;
        private String orderTitle;
        private int orderCategory;
        private int orderType;
        private long orderTime;
        /**
         * amt is a String and needs parsing before it is summed or formatted.
         */
        private String amt;

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderTitle() {
            return orderTitle;
        }

        public int getOrderCategory() {
            return orderCategory;
        }

        public int getOrderType() {
            return orderType;
        }

        public long getOrderTime() {
            return orderTime;
        }

        public String getAmt() {
            return amt;
        }
    }
}
