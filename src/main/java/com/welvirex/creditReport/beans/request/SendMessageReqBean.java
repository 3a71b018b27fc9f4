/*
 * Signed request carrying a mobile and a type. Because keys are sorted, the signed text takes the
 * form mobile=X&type=Y.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

/**
 * 短信验证码，type 1：登录 2：个人注册 4：企业注册
 */
public class SendMessageReqBean extends BaseReqEntity {
    private String mobile;
    private String type;

    public SendMessageReqBean(String mobile, String type) {
        this.mobile = mobile;
        this.type = type;

        params.put("mobile", mobile);
        params.put("type", type);
        setSign();
    }
}
