package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class VipOrderReqBean extends BaseReqEntity {
}
