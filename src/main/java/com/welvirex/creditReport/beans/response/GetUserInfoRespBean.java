/*
 * Response wrapper whose data is a UserInfoItem, which combines a CommonUserInfo with three
 * summary values. All three summary values are held as Strings, so callers must parse them before
 * using them as numbers or flags.
 */
package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

/**
 * 获取用户信息的返回数据
 */

public class GetUserInfoRespBean extends BaseRespEntity {

    private UserInfoItem data;

    public UserInfoItem getData() {
        return data;
    }

    public void setData(UserInfoItem data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so an instance directly created in Java needs an enclosing
     * GetUserInfoRespBean.
     */
    public class UserInfoItem {
        /**
         * MeRespBean.MeInfoItem holds the same three values as ints, so the two beans are not
         * interchangeable.
         */
        private String messageNum;//我的信息数量
        private String enterpriseAuth;//是否企业认证
        private String orderNum;//订单数量
        private CommonUserInfo user;

        public String getMessageNum() {
            return messageNum;
        }

        public void setMessageNum(String messageNum) {
            this.messageNum = messageNum;
        }

        public String getEnterpriseAuth() {
            return enterpriseAuth;
        }

        public void setEnterpriseAuth(String enterpriseAuth) {
            this.enterpriseAuth = enterpriseAuth;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public CommonUserInfo getUser() {
            return user;
        }

        public void setUser(CommonUserInfo user) {
            this.user = user;
        }
    }


}
