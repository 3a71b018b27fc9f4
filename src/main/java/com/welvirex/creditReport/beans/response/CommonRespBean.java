package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

/**
 * 推送设置等动作的Response
 */

public class CommonRespBean extends BaseRespEntity{
    // 这里无数据
}
