/*
 * Puts the given type into params under "type", keeps it in a field that has no getter, and calls
 * setSign.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class VersionReqBean extends BaseReqEntity {

    private String type;

    public VersionReqBean(String type) {
        this.type = type;
        params.put("type", type);
        setSign();
    }

}
