/*
 * Plain holder for subscription filter choices: tender type, district, and a start and end publish
 * time. It does not extend BaseRespEntity. The no-argument constructor sets all four fields to
 * empty strings, and the setters replace them without checks.
 */
package com.welvirex.creditReport.beans.response;

/**
 * 添加订阅时选择的一些筛选项目
 */

public class SubPushFilterBean {
    private String tenderType;// 招标类型
    private String district;// 区划
    private String pubdata_end; // 发布时间结束
    private String pubdata_start; // 发布时间开始

    /**
     * Setting each field to "" means a fresh filter returns empty strings instead of null, until a
     * setter is passed null.
     */
    public SubPushFilterBean(){
        tenderType = "";
        district = "";
        pubdata_end = "";
        pubdata_start = "";
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getPubdata_end() {
        return pubdata_end;
    }

    public void setPubdata_end(String pubdata_end) {
        this.pubdata_end = pubdata_end;
    }

    public String getPubdata_start() {
        return pubdata_start;
    }

    public void setPubdata_start(String pubdata_start) {
        this.pubdata_start = pubdata_start;
    }

    public String getTenderType() {
        return tenderType;
    }

    public void setTenderType(String tenderType) {
        this.tenderType = tenderType;
    }
}
