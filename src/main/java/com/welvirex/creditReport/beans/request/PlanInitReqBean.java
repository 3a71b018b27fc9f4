/*
 * Sends a single type value: the constructor keeps it in a field, puts it into params under
 * "type", then calls setSign.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class PlanInitReqBean extends BaseReqEntity {
    private String type;

    public PlanInitReqBean(String type) {
        this.type = type;
        params.put("type", type);
        setSign();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
