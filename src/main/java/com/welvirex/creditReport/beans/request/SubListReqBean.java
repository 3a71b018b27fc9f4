package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class SubListReqBean extends BaseReqEntity {
}
