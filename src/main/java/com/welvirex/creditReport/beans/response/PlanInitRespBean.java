/*
 * Holds the plan options for a purchase. getData() gives the plan list, the previously bought
 * plan, the subscription fee rules and a paid-or-free flag. PlanItem mixes values from the server
 * (price, discount) with values the client can set (discountPrice, isSel, tempPrice,
 * tempDiscount). This lets a selection screen mark and reprice items in place.
 */
package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

import java.util.List;

/**
 * 套餐信息：VIP（type 1）和订阅（type 2）共用
 */
public class PlanInitRespBean extends BaseRespEntity {

    private PlanInitData data;

    public PlanInitData getData() {
        return data;
    }

    public static class PlanInitData {
        private List<PlanItem> cfgList;
        /**
         * lastCfg holds only a planId, which can be matched against PlanItem.getPlanId() in
         * cfgList.
         */
        private LastVIPInfo lastCfg;//上一次购买的套餐
        private List<FeeRuleItem> feeRuleCfg;//订阅计费规则
        private int isSubFee;//0-免费订阅，1-付费订阅

        public List<PlanItem> getCfgList() {
            return cfgList;
        }

        public LastVIPInfo getLastCfg() {
            return lastCfg;
        }

        public List<FeeRuleItem> getFeeRuleCfg() {
            return feeRuleCfg;
        }

        public int getIsSubFee() {
            return isSubFee;
        }
    }

    public static class PlanItem {
        private String planId;
        private String planName;
        /**
         * price is a float, while discountPrice is text. By the discount convention below, a price
         * of 100.0 with discount 8 means 80.0 is paid, though nothing in this class computes that
         * figure.
         */
        private float price;
        private String discountPrice;
        private int discount;//折扣，8为8折
        private boolean isSel;
        private String tempPrice;
        private String tempDiscount;

        public String getPlanId() {
            return planId;
        }

        public String getPlanName() {
            return planName;
        }

        public float getPrice() {
            return price;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        public int getDiscount() {
            return discount;
        }

        public boolean isSel() {
            return isSel;
        }

        public void setSel(boolean sel) {
            isSel = sel;
        }

        public String getTempPrice() {
            return tempPrice;
        }

        public void setTempPrice(String tempPrice) {
            this.tempPrice = tempPrice;
        }

        public String getTempDiscount() {
            return tempDiscount;
        }

        public void setTempDiscount(String tempDiscount) {
            this.tempDiscount = tempDiscount;
        }
    }

    public static class LastVIPInfo {
        private String planId;

        public String getPlanId() {
            return planId;
        }
    }

    public static class FeeRuleItem {
        /**
         * ruleType is text and discount is an int, so the rule to apply is found by matching
         * ruleType with equals.
         */
        private String ruleType;
        private int discount;

        public String getRuleType() {
            return ruleType;
        }

        public int getDiscount() {
            return discount;
        }
    }
}
