/*
 * Response wrapper whose data is a VipInfo. A VipInfo holds one standalone VipInfoItem,
 * lastVipcfg, and a list of VipInfoItem plan entries. Each item keeps its prices, discount and
 * recommend flag as Strings, plus one boolean selection flag. No link between lastVipcfg and the
 * list entries is enforced here.
 */
package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

import java.util.ArrayList;

/**
 * 获取会员的返回数据
 */

public class VipPayRespBean extends BaseRespEntity {

    private VipInfo data;

    public VipInfo getData() {
        return data;
    }

    public void setData(VipInfo data) {
        this.data = data;
    }

    public class VipInfo{
        /**
         * lastVipcfg has the same type as the list entries but is stored on its own. It may be
         * null even when vipCfgList has entries.
         */
        private VipInfoItem lastVipcfg;
        private ArrayList<VipInfoItem> vipCfgList;

        public VipInfoItem getLastVipcfg() {
            return lastVipcfg;
        }

        public void setLastVipcfg(VipInfoItem lastVipcfg) {
            this.lastVipcfg = lastVipcfg;
        }

        public ArrayList<VipInfoItem> getVipCfgList() {
            return vipCfgList;
        }

        public void setVipCfgList(ArrayList<VipInfoItem> vipCfgList) {
            this.vipCfgList = vipCfgList;
        }
    }

    public class VipInfoItem{
        /**
         * Price, discount and isRecommend values are strings, so callers must parse them before
         * comparing or doing arithmetic.
         */
        private String discount;
        private String discountPrice;
        private String isRecommend;
        private String price;
        private String vipplanId;
        private String vipplanName;
        /**
         * isSel reads false until it is set. Its accessors are isSel() and setSel(), which drop
         * the field's is prefix from the setter name.
         */
        private boolean isSel;

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(String isRecommend) {
            this.isRecommend = isRecommend;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getVipplanId() {
            return vipplanId;
        }

        public void setVipplanId(String vipplanId) {
            this.vipplanId = vipplanId;
        }

        public String getVipplanName() {
            return vipplanName;
        }

        public void setVipplanName(String vipplanName) {
            this.vipplanName = vipplanName;
        }

        public boolean isSel() {
            return isSel;
        }

        public void setSel(boolean sel) {
            isSel = sel;
        }
    }
}
