package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

public class SubListRespBean extends BaseRespEntity {
}
