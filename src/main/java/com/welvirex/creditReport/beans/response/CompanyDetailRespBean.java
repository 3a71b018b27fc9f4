/*
 * Holds the enterprise detail response, nested three levels deep. getData() gives a view count and
 * a CompanyDetailInfo. That object's getEntInfo() gives the registration record and its
 * getStaffList() gives the key people. Reaching the company name therefore takes
 * getData().getData().getEntInfo().getEntName(), and any link in that chain stays null if it was
 * never filled.
 */
package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

import java.util.ArrayList;

/**
 * 企业详情
 */
public class CompanyDetailRespBean extends BaseRespEntity {

    private CompanyDetailData data;

    public CompanyDetailData getData() {
        return data;
    }

    public static class CompanyDetailData {
        /**
         * count is text, so parse it before comparing it or treating it as a number.
         */
        private String count;//浏览次数
        /**
         * A second field called data, one level below the outer one. The repeated name is why the
         * getter chain calls getData() twice.
         */
        private CompanyDetailInfo data;

        public String getCount() {
            return count;
        }

        public CompanyDetailInfo getData() {
            return data;
        }
    }

    public static class CompanyDetailInfo {
        private CompanyDetailItem entInfo;
        /**
         * staffList may be empty or null, because this class neither creates nor checks it.
         */
        private ArrayList<MainPersonItem> staffList;

        public CompanyDetailItem getEntInfo() {
            return entInfo;
        }

        public ArrayList<MainPersonItem> getStaffList() {
            return staffList;
        }
    }

    /**
     * Every registration value here is a String, including capital and dates, so any formatting or
     * arithmetic needs parsing first.
     */
    public static class CompanyDetailItem {
        private String entName;//公司名称
        private String regStatus;//企业状态
        private String legalPersonName;//法定代表人
        private String regCapital;//注册资本
        private String fromTime;//经营开始时间
        private String toTime;//经营结束时间
        private String phoneNumber;
        private String email;
        private String websitelist;
        private String companyOrgType;//企业类型
        private String creditCode;//统一信用代码
        /**
         * frType is text, so the individual case is tested with equals("1"), not ==.
         */
        private String frType;//法人类型，1为个人
        private String industry;
        private String reginStitute;//登记机关
        private String regLocation;//注册地址
        private String businessScope;//经营范围
        private String sourceUpdateTime;//数据更新时间

        public String getEntName() {
            return entName;
        }

        public String getRegStatus() {
            return regStatus;
        }

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public String getRegCapital() {
            return regCapital;
        }

        public String getFromTime() {
            return fromTime;
        }

        public String getToTime() {
            return toTime;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getEmail() {
            return email;
        }

        public String getWebsitelist() {
            return websitelist;
        }

        public String getCompanyOrgType() {
            return companyOrgType;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public String getFrType() {
            return frType;
        }

        public String getIndustry() {
            return industry;
        }

        public String getReginStitute() {
            return reginStitute;
        }

        public String getRegLocation() {
            return regLocation;
        }

        public String getBusinessScope() {
            return businessScope;
        }

        public String getSourceUpdateTime() {
            return sourceUpdateTime;
        }
    }

    /**
     * One key person with name, position and entAmt. entAmt is a String count and needs parsing
     * before any numeric use.
     */
    public static class MainPersonItem {
        private String perName;
        private String position;
        private String entAmt;//关联公司数

        public String getPerName() {
            return perName;
        }

        public String getPosition() {
            return position;
        }

        public String getEntAmt() {
            return entAmt;
        }
    }
}
