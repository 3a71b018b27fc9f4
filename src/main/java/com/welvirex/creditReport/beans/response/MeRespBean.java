/*
 * Response wrapper whose data is a MeInfoItem, which holds a CommonUserInfo plus a message count,
 * an enterprise-auth value and an order count. The two counts and the auth value are all ints,
 * unlike the String versions in GetUserInfoRespBean.
 */
package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

/**
 * 获取用户信息的返回数据
 */

public class MeRespBean extends BaseRespEntity {

    private MeInfoItem data;

    public MeInfoItem getData() {
        return data;
    }

    public void setData(MeInfoItem data) {
        this.data = data;
    }

    public class MeInfoItem{
        /**
         * The three int fields read 0 when never set, so a missing value cannot be told apart from
         * a real zero.
         */
        private int messageNum;//我的信息数量
        private int enterpriseAuth;//是否企业认证
        private CommonUserInfo user;//用户信息
        private int orderNum;//订单数量

        public int getMessageNum() {
            return messageNum;
        }

        public void setMessageNum(int messageNum) {
            this.messageNum = messageNum;
        }

        public int getEnterpriseAuth() {
            return enterpriseAuth;
        }

        public void setEnterpriseAuth(int enterpriseAuth) {
            this.enterpriseAuth = enterpriseAuth;
        }

        public CommonUserInfo getUser() {
            return user;
        }

        public void setUser(CommonUserInfo user) {
            this.user = user;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }
    }
}
