/*
 * Holds the signed-in user's identity, token, profile, balance and membership state in one
 * Serializable object. Identity, token, balance and membership fields have only getters. Editable
 * profile fields and the isMessage and isRecommend flags also have setters, so a profile edit can
 * update this object in place. No serialVersionUID is declared, so the JVM derives one from the
 * class shape. Adding or removing a field therefore makes Java deserialization of objects written
 * before the change fail.
 */
package com.welvirex.creditReport.beans.response;

import java.io.Serializable;

/**
 * 登录用户信息, 以 "user_info" 保存在本地
 */
public class CommonUserInfo implements Serializable {

    /**
     * userId and enterpriseUserId are distinct ids. VipOrderReqBean takes the enterprise id as uid
     * and the user's own id as userId, so swapping them sends the wrong identity.
     */
    private String userId;//用户id
    private String enterpriseUserId;//企业用户id
    private String accountId;//账户id
    private String token;//登录凭证
    private int userType;//1个人 2企业
    private String mobile;//手机号
    private String userName;//姓名
    private String nickName;//昵称
    private String headsPic;//头像
    private String cardPic;//名片
    private String company;//公司
    private String industry;//行业
    private String job;//职位
    private String address;//地址
    private String entName;//企业名称
    private String logo;//企业logo
    private String regAddress;//注册地址
    private String busAddress;//经营地址
    private String email;//邮箱
    private String website;//网址
    /**
     * availableBalance and point are text, so parse them before any arithmetic. Neither has a
     * setter, so this class offers no way to change them once filled.
     */
    private String availableBalance;//可用余额
    private String point;//积分
    private int isVip;//1会员
    private String vipEndTime;//会员到期时间
    private int isCheck;//1已认证
    /**
     * isMessage and isRecommend hold their flag as text, unlike the int flags isVip and isCheck,
     * so they are checked with equals("1"), not ==.
     */
    private String isMessage;//1接收推送
    private String isRecommend;//1推荐人

    public String getUserId() {
        return userId;
    }

    public String getEnterpriseUserId() {
        return enterpriseUserId;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getToken() {
        return token;
    }

    public int getUserType() {
        return userType;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public String getEntName() {
        return entName;
    }

    public String getLogo() {
        return logo;
    }

    public String getRegAddress() {
        return regAddress;
    }

    public void setRegAddress(String regAddress) {
        this.regAddress = regAddress;
    }

    public String getBusAddress() {
        return busAddress;
    }

    public void setBusAddress(String busAddress) {
        this.busAddress = busAddress;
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

    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getPoint() {
        return point;
    }

    public int getIsVip() {
        return isVip;
    }

    public String getVipEndTime() {
        return vipEndTime;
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

    public String getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }
}
