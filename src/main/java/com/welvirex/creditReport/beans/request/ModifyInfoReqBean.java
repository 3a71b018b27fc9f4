/*
 * Builds the request for changing a user's profile. The constructor stores thirteen string values
 * in fields and copies each one into the inherited params, using a key spelled exactly like its
 * field name. It then calls setSign once all thirteen are in place. The getters and setters work
 * on the fields only, so the params entries and the single setSign call are settled when the
 * object is built.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class ModifyInfoReqBean extends BaseReqEntity {
    private String address;
    private String company;
    private String industry;
    private String job;
    private String mobile;
    private String nickName;
    private String userName;
    private String cardPicType;
    private String cardPicStr;
    private String headsPicType;
    private String headsPicStr;
    private String code;
    /**
     * The only constructor assigns isMessage from its argument, so this "" default is replaced
     * before the object can be used. It would matter only for a constructor that skips that
     * assignment.
     */
    private String isMessage = "";

    /**
     * The arguments do not follow field order. cardPicStr comes second, right after address, and
     * headsPicStr comes before headsPicType. Callers must match this sequence, or values land
     * under the wrong keys.
     */
    public ModifyInfoReqBean(String address, String cardPicStr, String company, String industry, String job, String mobile, String nickName, String userName, String cardPicType, String headsPicStr, String headsPicType, String code, String isMessage) {
        this.address = address;
        this.cardPicStr = cardPicStr;
        this.company = company;
        this.industry = industry;
        this.job = job;
        this.mobile = mobile;
        this.nickName = nickName;
        this.userName = userName;
        this.cardPicType = cardPicType;
        this.headsPicStr = headsPicStr;
        this.headsPicType = headsPicType;
        this.code = code;
        this.isMessage = isMessage;

        // Keys are spelled exactly like the field names. They are put in an order of their own,
        // which differs from both the argument order and the field order.
        params.put("address", address);
        params.put("cardPicStr", cardPicStr);
        params.put("cardPicType", cardPicType);
        params.put("company", company);
        params.put("headsPicStr", headsPicStr);
        params.put("headsPicType", headsPicType);
        params.put("industry", industry);
        params.put("job", job);
        params.put("mobile", mobile);
        params.put("nickName", nickName);
        params.put("userName", userName);
        params.put("code", code);
        params.put("isMessage", isMessage);

        // setSign runs after the thirteenth put, so every entry is already in params when it runs.
        setSign();
    }

    public String getAddress() {
        return address;
    }

    /**
     * Like every setter in this class, this changes only the field. params keeps the value passed
     * to the constructor, and setSign is not run again.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCardPicType() {
        return cardPicType;
    }

    public void setCardPicType(String cardPicType) {
        this.cardPicType = cardPicType;
    }

    public String getHeadsPicType() {
        return headsPicType;
    }

    public void setHeadsPicType(String headsPicType) {
        this.headsPicType = headsPicType;
    }

    public String getCardPicStr() {
        return cardPicStr;
    }

    public void setCardPicStr(String cardPicStr) {
        this.cardPicStr = cardPicStr;
    }

    public String getHeadsPicStr() {
        return headsPicStr;
    }

    public void setHeadsPicStr(String headsPicStr) {
        this.headsPicStr = headsPicStr;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIsMessage() {
        return isMessage;
    }

    public void setIsMessage(String isMessage) {
        this.isMessage = isMessage;
    }
}
