/*
 * Signed request pairing a mobile with a code. Sorting puts code before mobile in the signed text.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class ValidCodeReqBean extends BaseReqEntity {
    private String mobile;
    private String code;

    public ValidCodeReqBean(String mobile, String code) {
        this.mobile = mobile;
        this.code = code;

        params.put("mobile", mobile);
        params.put("code", code);
        setSign();
    }
}
