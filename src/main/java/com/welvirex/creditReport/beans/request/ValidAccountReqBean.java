/*
 * Wraps an account for validation. Unlike the other request beans, the constructor puts the
 * account into params and then passes the caller's sign to validAccountSign instead of calling
 * setSign.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

/**
 * 此处要多传一个sign值
 */
public class ValidAccountReqBean extends BaseReqEntity {

    private String account;

    public ValidAccountReqBean(String account, String sign) {
        this.account = account;
        params.put("account", account);
        validAccountSign(sign);
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
