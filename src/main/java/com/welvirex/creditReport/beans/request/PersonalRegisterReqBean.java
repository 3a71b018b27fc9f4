/*
 * Signed personal registration request carrying code, email, mobile, loginAccount and userPwd. All
 * five enter params before setSign runs, and sorting signs them as code, email, loginAccount,
 * mobile, userPwd.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class PersonalRegisterReqBean extends BaseReqEntity {
    private String code;
    private String email;
    private String mobile;
    private String loginAccount;
    private String userPwd;

    public PersonalRegisterReqBean(String code, String email, String mobile, String loginAccount, String userPwd) {
        this.code = code;
        this.email = email;
        this.mobile = mobile;
        this.loginAccount = loginAccount;
        this.userPwd = userPwd;

        params.put("code", code);
        params.put("email", email);
        params.put("mobile", mobile);
        params.put("loginAccount", loginAccount);
        params.put("userPwd", userPwd);
        setSign();
    }
}
