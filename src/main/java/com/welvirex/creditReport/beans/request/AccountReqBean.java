/*
 * Signed request for one page of an account's records. accountId, pageNo and pageSize all go into
 * params, and setSign runs after the last put so the signature covers all three.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

/**
 * 账户明细（分页）
 */
public class AccountReqBean extends BaseReqEntity {
    private String accountId;
    private String pageNo;
    private String pageSize;

    public AccountReqBean(String accountId, String pageNo, String pageSize) {
        this.accountId = accountId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;

        params.put("accountId", accountId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        setSign();
    }
}
