/*
 * Signs a request without adding any params entry of its own.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class LogoutReqBean extends BaseReqEntity {

    public LogoutReqBean(String sign){

        setSign();
    }
}
