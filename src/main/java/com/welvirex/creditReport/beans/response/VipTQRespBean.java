package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

public class VipTQRespBean extends BaseRespEntity {
}
