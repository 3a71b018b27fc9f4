package com.welvirex.creditReport.beans.response;

import java.io.Serializable;

/**
 * 登录后保存的用户信息（user_info），userType 1：个人 2：企业
 */
public class CommonUserInfo implements Serializable {
    private String userId;
    private String token;
    private int userType;
    private int isVip;
    private String mobile;
    private String nickName;
    private String userName;
    private String headsPic;
    private String cardPic;
    private String company;
    private String industry;
    private String job;
    private String address;
    private int isCheck;
    private String isMessage;
    private String point;
    private String availableBalance;
    private String accountId;
    private String enterpriseUserId;
    private String logo;
    private String entName;
    private String regAddress;
    private String email;
    private String website;
    private String busAddress;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public int getUserType() {
        return userType;
    }

    public int getIsVip() {
        return isVip;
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

    public String getHeadsPic() {
        return headsPic;
    }

    public String getCardPic() {
        return cardPic;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public String getIsMessage() {
        return isMessage;
    }

    public void setIsMessage(String isMessage) {
        this.isMessage = isMessage;
    }

    public String getPoint() {
        return point;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getEnterpriseUserId() {
        return enterpriseUserId;
    }

    public String getLogo() {
        return logo;
    }

    public String getEntName() {
        return entName;
    }

    public String getRegAddress() {
        return regAddress;
    }

    public void setRegAddress(String regAddress) {
        this.regAddress = regAddress;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getBusAddress() {
        return busAddress;
    }

    public void setBusAddress(String busAddress) {
        this.busAddress = busAddress;
    }
}
