package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

import java.util.ArrayList;

/**
 * 邮箱列表
 */
public class BidEmailListRespBean extends BaseRespEntity {

    private ArrayList<EmailListBean> data;

    public ArrayList<EmailListBean> getData() {
        return data;
    }

    public void setData(ArrayList<EmailListBean> data) {
        this.data = data;
    }

    public static class EmailListBean {

        private String emailId;
        private String email;
        private String name;
        private String isDefault;
        private transient boolean select;//列表中是否选中

        public String getEmailId() {
            return emailId;
        }

        public void setEmailId(String emailId) {
            this.emailId = emailId;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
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
