/*
 * Signed login request. The constructor puts code, mobile, loginAccount and userPwd into params
 * alongside loginType, whatever the loginType is. Values not used by the chosen type still enter
 * the signature, a null one as the text null.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

/**
 * 个人登录，loginType 1：短信登录 2：密码登录
 */
public class LoginReqBean extends BaseReqEntity {
    private String code;
    private String mobile;
    private String loginType;
    private String loginAccount;
    private String userPwd;

    public LoginReqBean(String code, String mobile, String loginType, String loginAccount, String userPwd) {
        this.code = code;
        this.mobile = mobile;
        this.loginType = loginType;
        this.loginAccount = loginAccount;
        this.userPwd = userPwd;

        params.put("code", code);
        params.put("mobile", mobile);
        params.put("loginType", loginType);
        params.put("loginAccount", loginAccount);
        params.put("userPwd", userPwd);
        setSign();
    }
}
