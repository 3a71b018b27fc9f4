/*
 * Creates a signed request with no parameters of its own: the constructor adds nothing to params
 * and only calls setSign.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class CompanySearchDeleteReqBean extends BaseReqEntity{

    public CompanySearchDeleteReqBean(String sign){

        setSign();
    }

}
