/*
 * Signed request carrying a mobile and a userPwd. Both enter params and the signature, with mobile
 * first after sorting.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class UserModifyPassReqBean extends BaseReqEntity {
    private String mobile;
    private String userPwd;

    public UserModifyPassReqBean(String mobile, String userPwd) {
        this.mobile = mobile;
        this.userPwd = userPwd;

        params.put("mobile", mobile);
        params.put("userPwd", userPwd);
        setSign();
    }
}
