/*
 * Response bean for an account check. data holds one item whose mobile getter returns the phone
 * number bound to the account; there are no setters.
 */
package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

/**
 * 账号校验，返回账号绑定的手机号
 */
public class ValidAccountRespBean extends BaseRespEntity {

    private ValidAccountItem data;

    public ValidAccountItem getData() {
        return data;
    }

    public static class ValidAccountItem {
        private String mobile;

        public String getMobile() {
            return mobile;
        }
    }
}
