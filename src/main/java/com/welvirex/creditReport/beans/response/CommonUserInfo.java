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
}
