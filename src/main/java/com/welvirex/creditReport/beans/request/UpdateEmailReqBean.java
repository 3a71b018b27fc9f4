/*
 * Signed request carrying emailId together with an email and a name. After sorting, they are
 * signed as email, emailId, name, since email is a prefix of emailId.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class UpdateEmailReqBean extends BaseReqEntity {
    private String email;
    private String emailId;
    private String name;

    public UpdateEmailReqBean(String email, String emailId, String name) {
        this.email = email;
        this.emailId = emailId;
        this.name = name;
        params.put("email", email);
        params.put("emailId", emailId);
        params.put("name", name);
        setSign();
    }
}
