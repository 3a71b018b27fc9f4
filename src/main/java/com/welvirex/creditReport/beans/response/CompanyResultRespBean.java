package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

public class CompanyResultRespBean extends BaseRespEntity {
}
