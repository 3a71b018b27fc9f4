/*
 * Holds one page of account statement entries. getData().getResult() yields AccountItem rows, each
 * with an int type code, an amount and a long time. No code in this class sets any field.
 */
package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

import java.util.ArrayList;

/**
 * 账户明细
 */
public class AccountRespBean extends BaseRespEntity {

    private PageData data;

    public PageData getData() {
        return data;
    }

    public static class PageData {
        private ArrayList<AccountItem> result;

        public ArrayList<AccountItem> getResult() {
            return result;
        }
    }

    /**
     * transType 1：充值 2：消费 3：提现
     */
    public static class AccountItem {
        private int transType;
        /**
         * amount is text, so it must be parsed before any sum or comparison.
         */
        private String amount;
        private long transTime;

        public int getTransType() {
            return transType;
        }

        public String getAmount() {
            return amount;
        }

        public long getTransTime() {
            return transTime;
        }
    }
}
