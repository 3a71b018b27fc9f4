/*
 * Response wrapper whose data is a bare CommonUserInfo, with no added message, order or auth
 * counts.
 */
package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

/**
 * 获取用户信息的返回数据
 */

public class UserInfoRespBean extends BaseRespEntity {

    private CommonUserInfo data;

    public CommonUserInfo getData() {
        return data;
    }

    public void setData(CommonUserInfo data) {
        this.data = data;
    }
}
