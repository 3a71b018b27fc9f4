/*
 * Wraps a plain list of company names as strings, with no per-item object around each name.
 */
package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

import java.util.ArrayList;

/**
 * 企业搜索结果：企业名称列表
 */
public class CompanyResultRespBean extends BaseRespEntity {

    private ArrayList<String> data;

    public ArrayList<String> getData() {
        return data;
    }
}
