/*
 * Wraps the recharge check result. tradeState is text, so a paid recharge is detected with
 * equals("1"), not a numeric test.
 */
package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

/**
 * 充值结果，tradeState 1：已支付
 */
public class RechargeComfirmRespBean extends BaseRespEntity {

    private RechargeComfirmItem data;

    public RechargeComfirmItem getData() {
        return data;
    }

    public static class RechargeComfirmItem {
        private String tradeState;

        public String getTradeState() {
            return tradeState;
        }
    }
}
