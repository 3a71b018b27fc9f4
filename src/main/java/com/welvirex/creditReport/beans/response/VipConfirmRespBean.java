/*
 * Payment confirmation response with getters only. Its single item's tradeState string is "1" once
 * the trade is paid; callers compare by string equality.
 */
package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

/**
 * 支付结果确认
 */
public class VipConfirmRespBean extends BaseRespEntity {

    private VipConfirmItem data;

    public VipConfirmItem getData() {
        return data;
    }

    public static class VipConfirmItem {
        private String tradeState;//1为已支付

        public String getTradeState() {
            return tradeState;
        }
    }
}
