/*
 * Signed request carrying an email, an isDefault flag and a name. The constructor copies each
 * value into params, then calls setSign.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class AddEmailReqBean extends BaseReqEntity {
    private String email;
    private String isDefault;
    private String name;

    public AddEmailReqBean(String email, String isDefault, String name) {
        this.email = email;
        this.isDefault = isDefault;
        this.name = name;
        params.put("email", email);
        params.put("isDefault", isDefault);
        params.put("name", name);
        setSign();
    }
}
