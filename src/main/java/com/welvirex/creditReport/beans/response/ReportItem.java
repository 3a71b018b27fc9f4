/*
 * Serializable order record with thirteen String fields, each set to an empty string at
 * declaration and each exposed through a plain getter and setter. Amounts, dates, status and the
 * attachment flag are all kept as text, so any parsing or comparison happens in the caller.
 * ReportListRespBean carries a list of these records.
 */
package com.welvirex.creditReport.beans.response;

import java.io.Serializable;

/**
 * 订单信息
 */

public class ReportItem implements Serializable{
    /**
     * Because every field starts as "", a getter returns an empty string rather than null for a
     * value that was never set. It returns null only if a setter was given null.
     */
    private String appraiser="";//评定人
    private String contractAmt="";//委托金额
    private String contractId="";//合同ID
    private String contractNo="";//合同编号
    private String entName="";//企业名称
    private String reportType="";//产品名称
    private String signingDate="";//合同生效期
    private String status="";//执行情况
    /**
     * surplusAmt and contractAmt are strings, so callers must parse them before any arithmetic; an
     * empty string will not parse as a number.
     */
    private String surplusAmt="";//剩余折扣
    private String reportNo="";//报告编号
    private String applyTime="";//报告申请日期
    /**
     * The field name is used as spelled, and its getter and setter follow it as getHavaAttachment
     * and setHavaAttachment.
     */
    private String havaAttachment="";//是否有附件
    private String reportUrl="";//报告地址

    public String getAppraiser() {
        return appraiser;
    }

    public void setAppraiser(String appraiser) {
        this.appraiser = appraiser;
    }

    public String getContractAmt() {
        return contractAmt;
    }

    public void setContractAmt(String contractAmt) {
        this.contractAmt = contractAmt;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getEntName() {
        return entName;
    }

    public void setEntName(String entName) {
        this.entName = entName;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public String getSigningDate() {
        return signingDate;
    }

    public void setSigningDate(String signingDate) {
        this.signingDate = signingDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSurplusAmt() {
        return surplusAmt;
    }

    public void setSurplusAmt(String surplusAmt) {
        this.surplusAmt = surplusAmt;
    }

    public String getReportNo() {
        return reportNo;
    }

    public void setReportNo(String reportNo) {
        this.reportNo = reportNo;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getHavaAttachment() {
        return havaAttachment;
    }

    public void setHavaAttachment(String havaAttachment) {
        this.havaAttachment = havaAttachment;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }
}
