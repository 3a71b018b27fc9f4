package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

/**
 * 企业认证
 */

public class BusinessAuthRespBean extends BaseRespEntity{
    /*
     *这里无数据
     */
}
