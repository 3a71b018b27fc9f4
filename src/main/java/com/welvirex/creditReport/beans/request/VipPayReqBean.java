/*
 * The constructor adds nothing to params and only calls setSign.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class VipPayReqBean extends BaseReqEntity {

    public VipPayReqBean(String sign) {
        setSign();
    }
}
