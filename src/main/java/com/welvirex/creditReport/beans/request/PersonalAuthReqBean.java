/*
 * Carries the three values of a personal authentication request. The constructor stores cidno,
 * fname and mobile, adds each to params under its field name, and then calls setSign.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class PersonalAuthReqBean extends BaseReqEntity {
    private String cidno;
    private String fname;
    private String mobile;

    public PersonalAuthReqBean(String cidno, String fname, String mobile) {
        this.cidno = cidno;
        this.fname = fname;
        this.mobile = mobile;

        params.put("cidno", cidno);
        params.put("fname", fname);
        params.put("mobile", mobile);
        setSign();
    }

    public String getCidno() {
        return cidno;
    }

    /**
     * Changes only the field; the params entry and the earlier setSign call are not updated.
     */
    public void setCidno(String cidno) {
        this.cidno = cidno;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
