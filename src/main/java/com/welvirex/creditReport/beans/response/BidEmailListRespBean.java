/*
 * Holds the saved email list. Each EmailListBean carries an address, its id, a name and a default
 * flag, plus a select flag that exists only on the client. Every field has a setter, so a row can
 * be edited in place.
 */
package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

import java.util.ArrayList;

/**
 * 常用邮箱列表
 */

public class BidEmailListRespBean extends BaseRespEntity {
    private ArrayList<EmailListBean> data;

    public ArrayList<EmailListBean> getData() {
        return data;
    }

    public static class EmailListBean {
        private String email;
        private String emailId;
        private String name;
        /**
         * isDefault is a String, so a flag check needs equals on its text rather than a numeric
         * comparison.
         */
        private String isDefault;
        /**
         * 本地选中状态，服务器不返回
         */
        private boolean select;

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getEmailId() {
            return emailId;
        }

        public void setEmailId(String emailId) {
            this.emailId = emailId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
