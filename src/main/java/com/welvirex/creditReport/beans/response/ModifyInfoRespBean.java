package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

/**
 * 修改用户信息
 */

public class ModifyInfoRespBean extends BaseRespEntity{
    /*
    *这里无数据
     */
}
