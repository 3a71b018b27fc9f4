/*
 * Has no fields; the constructor calls setSign without putting anything into params.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class VipTQReqBean extends BaseReqEntity {

    public VipTQReqBean() {
        setSign();
    }
}
