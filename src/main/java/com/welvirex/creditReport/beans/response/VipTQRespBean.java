/*
 * VIP privilege response: data holds a list of privilege entries and one title entry. Both are the
 * same VipTQItem shape, so how cfgName and cfgValue are read depends on where the item sits.
 */
package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

import java.util.List;

/**
 * VIP特权
 */
public class VipTQRespBean extends BaseRespEntity {

    private VipTQData data;

    public VipTQData getData() {
        return data;
    }

    public static class VipTQData {
        private List<VipTQItem> vipDescList;
        /**
         * Reuses VipTQItem for the header, so for this entry only cfgValue carries the text.
         */
        private VipTQItem vipDescTitle;

        public List<VipTQItem> getVipDescList() {
            return vipDescList;
        }

        public VipTQItem getVipDescTitle() {
            return vipDescTitle;
        }
    }

    /**
     * In the list cfgValue is the icon address and cfgName the name; in the title cfgValue is the
     * text.
     */
    public static class VipTQItem {
        private String cfgName;
        private String cfgValue;

        public String getCfgName() {
            return cfgName;
        }

        public String getCfgValue() {
            return cfgValue;
        }
    }
}
