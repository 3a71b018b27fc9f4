/*
 * Collects the thirteen values of a report payment request, including amounts, order and payment
 * types and the user id. The constructor assigns each value to its field and copies it into params
 * under a key identical to the field name. It calls setSign after the last put. Amounts such as
 * contractAmt, surplusAmt and totalFee are strings and go into params unchanged, with no parsing
 * or check here. The getters and setters touch only the fields.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class ReportPayReqBean extends BaseReqEntity {
    private String body;
    private String contractAmt;
    private String contractId;
    private String entName;
    private String ipAddr;
    private String orderType;
    private String payType;
    private String reportType;
    private String surplusAmt;
    private String title;
    private String totalFee;
    private String tradeType;
    private String uid;

    /**
     * The first thirteen arguments run in alphabetical order from body to uid, followed by sign.
     * Since all of them are strings, the compiler cannot catch two arguments given in swapped
     * places.
     */
    public ReportPayReqBean(String body, String contractAmt, String contractId, String entName, String ipAddr, String orderType, String payType, String reportType, String surplusAmt, String title, String totalFee, String tradeType, String uid, String sign) {
        this.body = body;
        this.contractAmt = contractAmt;
        this.contractId = contractId;
        this.entName = entName;
        this.ipAddr = ipAddr;
        this.orderType = orderType;
        this.payType = payType;
        this.reportType = reportType;
        this.surplusAmt = surplusAmt;
        this.title = title;
        this.totalFee = totalFee;
        this.tradeType = tradeType;
        this.uid = uid;

        // params keys are added in the same sequence as the arguments, each spelled exactly as its
        // field.
        params.put("body", body);
        params.put("contractAmt", contractAmt);
        params.put("contractId", contractId);
        params.put("entName", entName);
        params.put("ipAddr", ipAddr);
        params.put("orderType", orderType);
        params.put("payType", payType);
        params.put("reportType", reportType);
        params.put("surplusAmt", surplusAmt);
        params.put("title", title);
        params.put("totalFee", totalFee);
        params.put("tradeType", tradeType);
        params.put("uid", uid);
        // setSign comes after all thirteen puts. Any new field must be put before this call to be
        // in params when it runs.
        setSign();
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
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

    public String getEntName() {
        return entName;
    }

    public void setEntName(String entName) {
        this.entName = entName;
    }

    public String getIpAddr() {
        return ipAddr;
    }

    public void setIpAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public String getSurplusAmt() {
        return surplusAmt;
    }

    public void setSurplusAmt(String surplusAmt) {
        this.surplusAmt = surplusAmt;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotalFee() {
        return totalFee;
    }

    /**
     * Updating totalFee here leaves the amount already in params as it was, and setSign is not
     * called again.
     */
    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
