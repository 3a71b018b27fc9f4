/*
 * Adds nothing to params; construction does no more than call setSign.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class CompanyViewDeleteReqBean extends BaseReqEntity{

    public CompanyViewDeleteReqBean(String sign){

        setSign();
    }

}
